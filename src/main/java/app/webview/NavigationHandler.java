/*
 * One function object of one argument whose behaviour is fixed by caseId at construction, with
 * target and extra meaning different things per case. Case 0 loads a URL into a WebView, joining
 * paths onto the base URL. Case 1 fills navigation options with animations and a pop-up target.
 * Case 2 turns a back stack entry into the entry its navigator actually reached. Every other
 * caseId completes a CallbackToFutureAdapter completer from a finished Deferred.
 */
package app.webview;


import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.navigation.AnimBuilder;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptions;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.Navigator;
import androidx.navigation.NavigatorState;

import com.briverix.bluecolibri.ui.webview.WebViewFragment;

import java.util.Iterator;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.Deferred;

// --- Handlers for loading urls in the WebView and for navigation and future callbacks ---
public final class NavigationHandler extends Lambda implements Function1 {
    public NavigationHandler(Object target, int caseId, Object extra) {
        // Arity 1: the URL, options builder, back stack entry or failure cause passed to invoke.
        super(1);
        this.caseId = caseId;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object object) {
        Unit unit = Unit.INSTANCE;
        NavBackStackEntry navBackStackEntry = null;
        switch (this.caseId) {
            case 0: {
                String url = (String) object;
                WebViewFragment webViewFragment = (WebViewFragment) this.target;
                String baseUrl = webViewFragment.getPreferences()
                        .getBaseUrl();
                // With no stored base URL nothing is loaded.
                if (baseUrl != null) {
                    // The URL must be non-null here, or this throws.
                    Intrinsics.checkNotNull(url);
                    if (isUnderBaseUrl(url, baseUrl)) {
                        ((WebView) this.extra).loadUrl(url);
                    } else {
                        ((WebView)this.extra).loadUrl(Intrinsics.stringPlus(baseUrl, url));
                    }
                }
                return unit;
            }
            case 1: {
                NavOptionsBuilder navOptions = (NavOptionsBuilder) object;
                Intrinsics.checkNotNullParameter(navOptions, "$this$navOptions");
                AnimBuilder anim = navOptions.anim;
                // Enter and exit are set to 0 and pop animations to -1 for every target, graph or
                // not.
                anim.enter = 0;
                anim.exit = 0;
                anim.popEnter = -1;
                anim.popExit = -1;
                NavDestination navDestination = (NavDestination) this.target;
                // Only a NavGraph target can receive a pop-up target; other destinations keep just
                // the animation settings.
                if (navDestination instanceof NavGraph) {
                    Intrinsics.checkNotNullParameter(navDestination, "<this>");
                    Iterator hierarchy = NavDestination.Companion.getHierarchy(navDestination).iterator();
                    NavDestination destination;
                    NavDestination currentDestination;
                    // Pops up to the start destination when none of the hierarchy is the current parent
                    do {
                        boolean hasNext = hierarchy.hasNext();
                        NavController controller = (NavController) this.extra;
                        // When no destination in the hierarchy matched, the stack pops up to and
                        // including the graph's start destination.
                        if (!hasNext) {
                            NavGraph graph = controller._graph;
                            if (graph == null) {
                                // A controller without a graph cannot report a start destination,
                                // so this throws.
                                throw new IllegalStateException("You must call setGraph() before calling getGraph()".toString());
                            }
                            navOptions.popUpToId = NavGraph.findStartDestination(graph).id;
                            navOptions.inclusive = true;
                            return unit;
                        }
                        // The loop stops at the first hierarchy member equal to the current
                        // destination's parent, and then no pop-up target is set.
                        destination = (NavDestination) hierarchy.next();
                        // The current destination comes from the last back stack entry; an empty
                        // stack gives null, so the comparison is against a null parent.
                        NavBackStackEntry backStackEntry = controller.backQueue.lastOrNull();
                        if (backStackEntry != null) {
                            currentDestination = backStackEntry.destination;
                        } else {
                            currentDestination = null;
                        }
                    } while (!Intrinsics.areEqual(destination, currentDestination != null ? currentDestination.parent : null));
                }
                return unit;
            }
            case 2: {
                NavBackStackEntry backStackEntry = (NavBackStackEntry) object;
                Intrinsics.checkNotNullParameter(backStackEntry, "backStackEntry");
                NavDestination destination = backStackEntry.destination;
                // The field is already typed as a destination, so this test fails only for null,
                // which leads to a null result.
                if (!(destination instanceof NavDestination)) {
                    destination = null;
                }
                if (destination != null) {
                    Bundle arguments = backStackEntry.getArguments();
                    NavOptions options = (NavOptions) this.extra;
                    Navigator navigator = (Navigator) this.target;
                    // The navigator returns null when it did not navigate, and the result then
                    // stays null.
                    NavDestination navigatedToDestination = navigator.navigate(
                            destination,
                            arguments,
                            options
                    );
                    if (navigatedToDestination != null) {
                        // Reaching the same destination reuses the original entry unchanged.
                        if (navigatedToDestination.equals(destination)) {
                            navBackStackEntry = backStackEntry;
                        } else {
                            // A different destination gets a new back stack entry with its default arguments
                            NavigatorState state = navigator.getState();
                            Bundle argsWithDefaults = navigatedToDestination.addInDefaultArgs(backStackEntry.getArguments());
                            NavController navController = state.controller;
                            // The new entry uses the controller's context, host lifecycle state
                            // and view model.
                            navBackStackEntry = NavBackStackEntry.create(navController.context, navigatedToDestination, argsWithDefaults, navController.getHostLifecycleState(), navController.viewModel);
                        }
                    }
                }
                // Null means the entry produced no navigation.
                return navBackStackEntry;
            }
            default: {
                // Completes the future with the deferred result, its failure or its cancellation
                Throwable cause = (Throwable) object;
                CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) this.target;
                // A null cause means the Deferred finished normally, so its value can be read.
                if (cause != null) {
                    if (cause instanceof CancellationException) {
                        // attemptedSetting is set before trying, whether or not the future accepts
                        // the outcome.
                        completer.attemptedSetting = true;
                        CallbackToFutureAdapter.SafeFuture future = completer.future;
                        // After a successful cancel, the completer drops its tag and futures, so a
                        // later attempt finds no future and does nothing.
                        if (future != null && future.delegate.cancel(true)) {
                            completer.tag = null;
                            completer.future = null;
                            completer.cancellationFuture = null;
                        }
                    } else {
                        completer.attemptedSetting = true;
                        CallbackToFutureAdapter.SafeFuture future = completer.future;
                        // The failure cause becomes the future's exception, with the same clean-up
                        // on success.
                        if (future != null && future.delegate.setException(cause)) {
                            completer.tag = null;
                            completer.future = null;
                            completer.cancellationFuture = null;
                        }
                    }
                } else {
                    // getCompleted is reached only on the null-cause path, where the Deferred has
                    // finished without failure.
                    Object value = ((Deferred) this.extra).getCompleted();
                    completer.attemptedSetting = true;
                    CallbackToFutureAdapter.SafeFuture future = completer.future;
                    if (future != null && future.delegate.set(value)) {
                        completer.tag = null;
                        completer.future = null;
                        completer.cancellationFuture = null;
                    }
                }
                return unit;
            }
        }
    }

    private static boolean isUnderBaseUrl(String url, String baseUrl) {
        if (!url.startsWith(baseUrl)) {
            return false;
        }
        String baseHost = Uri.parse(baseUrl).getHost();
        return baseHost != null && baseHost.equalsIgnoreCase(Uri.parse(url).getHost());
    }

    /**
     * The fragment, destination, navigator or completer, depending on caseId.
     */
    public final Object target;
    public final int caseId;
    /**
     * The WebView, controller, options or Deferred that pairs with target for the chosen case.
     */
    public final Object extra;
}
