package com.briverix.bluecolibri.di;

import android.content.SharedPreferences;

import builder.WebViewBinding;

import com.briverix.bluecolibri.ColibriApplication;
import com.briverix.bluecolibri.network.ApiClient;
import com.briverix.bluecolibri.network.ColibriApi;
import com.briverix.bluecolibri.preferences.Preferences;

import converter.JsonConverterFactory;

import http.HttpClient;
import http.HttpClientBuilder;

import httputil.Durations;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.concurrent.TimeUnit;

import json.Gson;

import jsonbind.DateType;
import jsonbind.DateTypeAdapter;
import jsonbind.DefaultDateType;
import jsonbind.TypeBinding;
import jsonbind.TypeBindings;

import jsonconfig.ExclusionPolicy;

import logging.LoggingInterceptor;

import rest.RestClient;

import runtime.Intrinsics;

import sqltypes.SqlTypeSupport;

public final class AppModule {

  private final ColibriApplication application;

  public AppModule(ColibriApplication colibriApplication) {
    Intrinsics.checkParameter("application", colibriApplication);
    this.application = colibriApplication;
  }


  public final LoggingInterceptor provideLoggingInterceptor() {
    LoggingInterceptor loggingInterceptor = new LoggingInterceptor();
    loggingInterceptor.level = 4;
    return loggingInterceptor;
  }

  public final HttpClient provideOkHttpClient(LoggingInterceptor loggingInterceptor) {
    Intrinsics.checkParameter("loggingInterceptor", loggingInterceptor);
    HttpClientBuilder builder = new HttpClientBuilder();
    builder.interceptors.add(loggingInterceptor);
    TimeUnit timeUnit = TimeUnit.SECONDS;
    Intrinsics.checkParameter("unit", timeUnit);
    // Write, read and connect timeouts all get the same value, derived from the unit alone.
    builder.writeTimeoutMillis = Durations.toMillis(timeUnit);
    builder.readTimeoutMillis = Durations.toMillis(timeUnit);
    builder.connectTimeoutMillis = Durations.toMillis(timeUnit);
    return new HttpClient(builder);
  }

  /**
   * Builds Gson with the default exclusion policy, no instance creators or filters, and date
   * adapters for Date and, when available, SQL date types.
   */
  public final Gson provideGson() {
    ExclusionPolicy exclusionPolicy = ExclusionPolicy.DEFAULT;
    HashMap instanceCreators = new HashMap<>();
    ArrayList factories = new ArrayList<>();
    ArrayList hierarchyFactories = new ArrayList<>();
    LinkedList filters = new LinkedList<>();
    int size = factories.size();
    // Leaves room for up to three date bindings; with both lists empty here the capacity is 0 + 0
    // + 3 = 3.
    int capacity = hierarchyFactories.size() + size + 3;
    ArrayList allFactories = new ArrayList<>(capacity);
    allFactories.addAll(factories);
    // Plain factories go in reversed, then reversed hierarchy factories; both are empty here, so
    // only date bindings end up in the list.
    Collections.reverse(allFactories);
    ArrayList reversedHierarchyFactories = new ArrayList<>(hierarchyFactories);
    Collections.reverse(reversedHierarchyFactories);
    allFactories.addAll(reversedHierarchyFactories);
    boolean sqlTypesSupported = SqlTypeSupport.SUPPORTED;
    DefaultDateType defaultDateType = DateType.DEFAULT;
    DateTypeAdapter dateAdapter = new DateTypeAdapter(defaultDateType);
    TypeBinding defaultBinding = TypeBindings.DEFAULT_BINDING;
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
    // The Date binding is always added first; the two SQL bindings follow it only when SQL types
    // are supported.
    allFactories.add(dateBinding);
    if (sqlTypesSupported) {
      allFactories.add(timestampBinding);
      allFactories.add(sqlDateBinding);
    }
    // Gson receives copies of these local collections rather than the collections themselves.
    HashMap instanceCreatorsCopy = new HashMap<>(instanceCreators);
    new ArrayList<>(factories);
    new ArrayList<>(hierarchyFactories);
    ArrayList filtersCopy = new ArrayList<>(filters);
    return new Gson(exclusionPolicy, instanceCreatorsCopy, allFactories, filtersCopy);
  }

  /**
   * Builds a REST client with the lookup's base URL (the JVM property colibri.lookupUrl, else the
   * real lookup), the given HTTP client and JSON conversion through the given Gson.
   */
  public final RestClient provideApiRetrofit(HttpClient client, Gson gson) {
    Intrinsics.checkParameter("client", client);
    Intrinsics.checkParameter("gson", gson);
    WebViewBinding builder = new WebViewBinding(23);
    builder.setBaseUrl(System.getProperty("colibri.lookupUrl", "https://lookup.example/api/"));
    builder.client = client;
    JsonConverterFactory converterFactory = new JsonConverterFactory(gson);
    ((ArrayList) builder.converterFactories).add(converterFactory);
    RestClient retrofit = builder.build();
    return retrofit;
  }

  /**
   * The created implementation is checked before the cast to ColibriApi.
   */
  public final ColibriApi provideColibriApiClient(RestClient retrofit) {
    Intrinsics.checkParameter("retrofit", retrofit);
    Object create = retrofit.create(ColibriApi.class);
    Intrinsics.checkExpression("create(...)", create);
    return ((ColibriApi) create);
  }

  public final ColibriApplication provideApplication() {
    return this.application;
  }

  public final Preferences providePreferences(ColibriApplication application) {
    Intrinsics.checkParameter("application", application);
    // Mode 0 is Context.MODE_PRIVATE, so the colibri_pref file is private to this app.
    SharedPreferences sharedPreferences = application.getSharedPreferences("colibri_pref", 0);
    Intrinsics.checkExpression("getSharedPreferences(...)", sharedPreferences);
    return new Preferences(sharedPreferences);
  }

  /**
   * Unlike provideApiRetrofit, the base URL comes from preferences and is read each time this
   * provider runs.
   */
  public final ApiClient provideApiClient(Preferences preferences, HttpClient client, Gson gson) {
    Intrinsics.checkParameter("preferences", preferences);
    Intrinsics.checkParameter("client", client);
    Intrinsics.checkParameter("gson", gson);
    WebViewBinding builder = new WebViewBinding(23);
    // A trailing slash is always appended; e.g. a stored "host/api" becomes "host/api/".
    String baseUrl = preferences.getBaseUrl() + "/";
    builder.setBaseUrl(baseUrl);
    builder.client = client;
    JsonConverterFactory converterFactory = new JsonConverterFactory(gson);
    ((ArrayList) builder.converterFactories).add(converterFactory);
    RestClient retrofit = builder.build();
    Object create = retrofit.create(ApiClient.class);
    Intrinsics.checkExpression("create(...)", create);
    return ((ApiClient) create);
  }


}
