package app.webview;


import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;

import app.callbacks.TokenResultCallback;

import com.briverix.bluecolibri.ui.webview.WebViewFragment;

import java.util.Iterator;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.Deferred;

import l0.A_2;
import l0.B_2;
import l0.C_2;
import l0.L_2;
import l0.u_2;
import l0.w_2;
import l0.y_2;

// --- Handlers for loading urls in the WebView and for navigation and future callbacks ---
public final class NavigationHandler extends Lambda implements Function1 {
    public NavigationHandler(Object target, int caseId, Object extra) {
        super(1);
        this.caseId = caseId;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object object) {
        Unit unit = Unit.INSTANCE;
        l0.g_2 navBackStackEntry = null;
        switch (this.caseId) {
            case 0: {
                String str = (String) object;
                WebViewFragment webViewFragment = (WebViewFragment) this.target;
                String string = webViewFragment.getPreferences2()
                        .baseUrl();
                if (string != null) {
                    Intrinsics.checkNotNull(str);
                    if (isUnderBaseUrl(str, string)) {
                        ((WebView) this.extra).loadUrl(str);
                    } else {
                        ((WebView)this.extra).loadUrl(Intrinsics.stringPlus(string, str));
                    }
                }
                return unit;
            }
            case 1: {
                C_2 navOptions = (C_2) object;
                Intrinsics.checkNotNullParameter(navOptions, "$this$navOptions");
                A_2 anim = navOptions.a;
                anim.a = 0;
                anim.b = 0;
                anim.c = -1;
                anim.d = -1;
                u_2 navDestination = (u_2) this.target;
                if (navDestination instanceof w_2) {
                    int i = u_2.w;
                    Intrinsics.checkNotNullParameter(navDestination, "<this>");
                    Iterator si = W3.i.s(navDestination, l0.b_2.t).iterator();
                    u_2 destination;
                    u_2 currentDestination;
                    // Pops up to the start destination when none of the hierarchy is the current parent
                    do {
                        boolean hasNext = si.hasNext();
                        y_2 controller = (y_2) this.extra;
                        if (!hasNext) {
                            int i2 = w_2.B;
                            w_2 graph = controller.c;
                            if (graph == null) {
                                throw new IllegalStateException("You must call setGraph() before calling getGraph()".toString());
                            }
                            navOptions.d = r4.l_2.s(graph).u;
                            navOptions.e = true;
                            return unit;
                        }
                        destination = (u_2) si.next();
                        l0.g_2 backStackEntry = (l0.g_2) controller.g.q();
                        if (backStackEntry != null) {
                            currentDestination = backStackEntry.o;
                        } else {
                            currentDestination = null;
                        }
                    } while (!Intrinsics.areEqual(destination, currentDestination != null ? currentDestination.o : null));
                }
                return unit;
            }
            case 2: {
                l0.g_2 backStackEntry = (l0.g_2) object;
                Intrinsics.checkNotNullParameter(backStackEntry, "backStackEntry");
                u_2 destination = backStackEntry.o;
                if (!(destination instanceof u_2)) {
                    destination = null;
                }
                if (destination != null) {
                    Bundle arguments = backStackEntry.c();
                    B_2 options = (B_2) this.extra;
                    L_2 navigator = (L_2) this.target;
                    u_2 navigate = navigator.c(
                            destination,
                            arguments,
                            options
                    );
                    if (navigate != null) {
                        if (navigate.equals(destination)) {
                            navBackStackEntry = backStackEntry;
                        } else {
                            // A different destination gets a new back stack entry with its default arguments
                            l0.j_2 state = navigator.b();
                            Bundle addInDefaultArgs = navigate.e(backStackEntry.c());
                            y_2 navController = state.h_2;
                            navBackStackEntry = TokenResultCallback.create(navController.a, navigate, addInDefaultArgs, navController.f(), navController.o_2);
                        }
                    }
                }
                return navBackStackEntry;
            }
            default: {
                // Completes the future with the deferred result, its failure or its cancellation
                Throwable th = (Throwable) object;
                q.i completer = (q.i) this.target;
                if (th != null) {
                    if (th instanceof CancellationException) {
                        completer.d = true;
                        q.k_2 future = completer.b;
                        if (future != null && future.o.cancel(true)) {
                            completer.a = null;
                            completer.b = null;
                            completer.c = null;
                        }
                    } else {
                        completer.d = true;
                        q.k_2 future = completer.b;
                        if (future != null && future.o.j(th)) {
                            completer.a = null;
                            completer.b = null;
                            completer.c = null;
                        }
                    }
                } else {
                    Object value = ((Deferred) this.extra).getCompleted();
                    completer.d = true;
                    q.k_2 future = completer.b;
                    if (future != null && future.o.i(value)) {
                        completer.a = null;
                        completer.b = null;
                        completer.c = null;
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

    public final Object target;
    public final int caseId;
    public final Object extra;
}
