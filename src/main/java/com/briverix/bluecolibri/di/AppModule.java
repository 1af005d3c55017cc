/*
 * Supplies the app's shared objects to the dependency graph: a logging interceptor, an HTTP client
 * using it, a Gson with date adapters, two Retrofit-backed API interfaces and the preference
 * store. The AppModule_ factories call these methods and feed results into one another: the
 * interceptor goes into the HTTP client, and the client and Gson go into both REST clients. One
 * REST client uses a fixed lookup base URL. The other reads its base URL from Preferences, which
 * is built from the application held here. Each method builds a new object per call, and nothing
 * is cached in this class.
 */
package com.briverix.bluecolibri.di;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.briverix.bluecolibri.ColibriApplication;
import com.briverix.bluecolibri.network.ApiClient;
import com.briverix.bluecolibri.network.ColibriApi;
import com.briverix.bluecolibri.preferences.Preferences;
import com.google.gson.Gson;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.Excluder;
import com.google.gson.internal.bind.DefaultDateTypeAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.concurrent.TimeUnit;

import json.GsonConstructor;

import jsonbind.DateType;
import jsonbind.DateTypeAdapter;
import jsonbind.DefaultDateType;
import jsonbind.TypeBinding;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import kotlin.jvm.internal.Intrinsics;

import sqltypes.SqlTypeSupport;

public final class AppModule {

  private final ColibriApplication application;

  public AppModule(ColibriApplication application) {
    // checkNotNullParameter throws a NullPointerException naming application, so the stored field
    // is never null.
    Intrinsics.checkNotNullParameter(application, "application");
    this.application = application;
  }


  public final HttpLoggingInterceptor provideLoggingInterceptor() {
    HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
    // BODY logs request and response lines, headers and full bodies for every call through the
    // client.
    loggingInterceptor.level(HttpLoggingInterceptor.Level.BODY);
    return loggingInterceptor;
  }

  public final OkHttpClient provideOkHttpClient(HttpLoggingInterceptor loggingInterceptor) {
    Intrinsics.checkNotNullParameter(loggingInterceptor, "loggingInterceptor");
    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    // Added to the application interceptor list, so it runs once per call, before retries and
    // redirects.
    builder.interceptors().add(loggingInterceptor);
    TimeUnit timeUnit = TimeUnit.SECONDS;
    Intrinsics.checkNotNullParameter(timeUnit, "unit");
    // Write, read and connect timeouts are all one unit long.
    builder.writeTimeout(1, timeUnit);
    builder.readTimeout(1, timeUnit);
    builder.connectTimeout(1, timeUnit);
    return builder.build();
  }

  public final Gson provideGson() {
    Excluder excluder = Excluder.DEFAULT;
    HashMap instanceCreators = new HashMap<>();
    ArrayList factories = new ArrayList<>();
    ArrayList hierarchyFactories = new ArrayList<>();
    LinkedList filters = new LinkedList<>();
    int size = factories.size();
    // Both lists are empty, so the capacity is 0 + 0 + 3 = 3: room for the Date binding and the
    // two SQL date bindings.
    int capacity = hierarchyFactories.size() + size + 3;
    ArrayList allFactories = new ArrayList<>(capacity);
    allFactories.addAll(factories);
    Collections.reverse(allFactories);
    ArrayList reversedHierarchyFactories = new ArrayList<>(hierarchyFactories);
    Collections.reverse(reversedHierarchyFactories);
    allFactories.addAll(reversedHierarchyFactories);
    // The same flag guards both creating and adding the SQL bindings, so null bindings are never
    // added.
    boolean sqlTypesSupported = SqlTypeSupport.SUPPORTED;
    DefaultDateType defaultDateType = DateType.DATE;
    DateTypeAdapter dateAdapter = new DateTypeAdapter(defaultDateType);
    TypeAdapterFactory defaultBinding = DefaultDateTypeAdapter.DEFAULT_STYLE_FACTORY;
    // Maps java.util.Date to an adapter built for DateType.DATE; it goes in after any other
    // factories.
    TypeBinding dateBinding = new TypeBinding(Date.class, dateAdapter, 0);
    TypeBinding timestampBinding;
    TypeBinding sqlDateBinding;
    // SQL date types are only registered when they are available at runtime.
    if (sqlTypesSupported) {
      DateType timestampType = SqlTypeSupport.TIMESTAMP_TYPE;
      DateTypeAdapter timestampAdapter = new DateTypeAdapter(timestampType);
      Class timestampClass = timestampType.type;
      timestampBinding = new TypeBinding(timestampClass, timestampAdapter, 0);
      DateType sqlDateType = SqlTypeSupport.DATE_TYPE;
      DateTypeAdapter sqlDateAdapter = new DateTypeAdapter(sqlDateType);
      Class sqlDateClass = sqlDateType.type;
      sqlDateBinding = new TypeBinding(sqlDateClass, sqlDateAdapter, 0);
    } else {
      timestampBinding = null;
      sqlDateBinding = null;
    }
    // With no other factories the final order is [Date], or [Date, Timestamp, SQL Date] when SQL
    // types are supported.
    allFactories.add(dateBinding);
    if (sqlTypesSupported) {
      allFactories.add(timestampBinding);
      allFactories.add(sqlDateBinding);
    }
    // newGson gets copies of the empty instance-creator map and filter list, plus the default
    // excluder and the ordered bindings.
    HashMap instanceCreatorsCopy = new HashMap<>(instanceCreators);
    new ArrayList<>(factories);
    new ArrayList<>(hierarchyFactories);
    ArrayList filtersCopy = new ArrayList<>(filters);
    return GsonConstructor.newGson(excluder, instanceCreatorsCopy, allFactories, filtersCopy);
  }

  /**
   * Builds a REST client with the lookup's base URL (the JVM property colibri.lookupUrl, else the
   * real lookup), the given HTTP client and JSON conversion through the given Gson.
   */
  public final Retrofit provideApiRetrofit(OkHttpClient client, Gson gson) {
    Intrinsics.checkNotNullParameter(client, "client");
    Intrinsics.checkNotNullParameter(gson, "gson");
    Retrofit.Builder builder = new Retrofit.Builder();
    builder.baseUrl(System.getProperty("colibri.lookupUrl", "https://lookup.example/api/"));
    builder.client(client);
    // Callbacks for enqueued calls run through runOnMainThread, so they arrive on the main thread.
    builder.callbackExecutor(AppModule::runOnMainThread);
    GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
    // Request and response bodies are converted with the given Gson, dates included.
    builder.addConverterFactory(converterFactory);
    return builder.build();
  }

  public final ColibriApi provideColibriApiClient(Retrofit retrofit) {
    Intrinsics.checkNotNullParameter(retrofit, "retrofit");
    // create returns a proxy whose methods make HTTP calls through this Retrofit's base URL,
    // client and converter.
    ColibriApi api = retrofit.create(ColibriApi.class);
    Intrinsics.checkNotNullExpressionValue(api, "create(...)");
    return api;
  }

  public final ColibriApplication provideApplication() {
    return this.application;
  }

  public final Preferences providePreferences(ColibriApplication application) {
    Intrinsics.checkNotNullParameter(application, "application");
    // Each call opens the same private preference file, so all Preferences built here share the
    // stored values.
    SharedPreferences sharedPreferences = application.getSharedPreferences("colibri_pref", Context.MODE_PRIVATE);
    Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
    return new Preferences(sharedPreferences);
  }

  public final ApiClient provideApiClient(Preferences preferences, OkHttpClient client, Gson gson) {
    Intrinsics.checkNotNullParameter(preferences, "preferences");
    Intrinsics.checkNotNullParameter(client, "client");
    Intrinsics.checkNotNullParameter(gson, "gson");
    Retrofit.Builder builder = new Retrofit.Builder();
    // Retrofit rejects a base URL whose path lacks a trailing slash, so one is added: a stored
    // base ending in /api becomes /api/.
    String baseUrl = preferences.getBaseUrl() + "/";
    builder.baseUrl(baseUrl);
    builder.client(client);
    builder.callbackExecutor(AppModule::runOnMainThread);
    GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
    builder.addConverterFactory(converterFactory);
    // A new Retrofit is built per call, so a changed base URL in Preferences reaches only
    // ApiClients created afterwards.
    Retrofit retrofit = builder.build();
    ApiClient apiClient = retrofit.create(ApiClient.class);
    Intrinsics.checkNotNullExpressionValue(apiClient, "create(...)");
    return apiClient;
  }

  // Answers reach callbacks on the main thread, as Retrofit's Android platform delivers them.
  private static void runOnMainThread(Runnable command) {
    // Each post makes a Handler on the main looper and queues the command behind its pending
    // messages.
    new Handler(Looper.getMainLooper()).post(command);
  }


}
