package app.factories

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.J_2
import androidx.lifecycle.N_2
import androidx.lifecycle.Q_2
import androidx.lifecycle.X
import androidx.navigation.fragment.NavHostFragment
import com.briverix.bluecolibri.ui.companyselector.CompanySelectorFragment
import java.io.File
import java.util.NoSuchElementException
import kotlin.jvm.internal.Lambda
import l.t_2
import l0.y_2
import l0.z_2
import n0.k_2
import p3.n_2
import W.I_2

class FactoryLambda(val kind: Int, val target: Any?) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val ownerProducer = target as CompanySelectorFragment
                val factory = ownerProducer.viewModelFactory
                val store = ownerProducer.viewModelStore
                val extras = ownerProducer.defaultViewModelCreationExtras
                val provider = K0.b_2(store, factory, extras)
                val modelClass = CompanySelectorViewModel::class
                val name = m1.f_2.k(modelClass)
                    ?: throw java.lang.IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                return provider.E(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:$name") as CompanySelectorViewModel
            }
            1 -> {
                val dataStore = target as I_2
                val file = dataStore.n.invoke() as File
                val path = file.absolutePath
                // Only one DataStore may be active per file
                synchronized(I_2.x) {
                    val active = I_2.w
                    if (active.contains(path)) {
                        throw IllegalStateException("There are multiple DataStores active for the same file: $file. You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).")
                    }
                    active.add(path)
                }
                file
            }
            2 -> target
            3 -> N_2.f(target as X)
            4 -> target as List<*>
            5 -> {
                val owner = target as l0.g_2
                val context = owner.n
                val application = context?.applicationContext as? Application
                val arguments = owner.c()
                Q_2(application, owner, arguments)
            }
            6 -> {
                val provider = target as y_2
                z_2(provider.a, provider.u)
            }
            7 -> {
                val fragment = target as NavHostFragment
                var context2 = fragment.context ?: throw IllegalStateException("NavController cannot be created before the fragment is attached")
                val navController = y_2(context2)
                val newOwner = fragment
                val onBackPressedCallback: l0.i
                if (newOwner != navController.n) {
                    val previousOwner = navController.n
                    onBackPressedCallback = navController.r
                    previousOwner?.lifecycle?.f(onBackPressedCallback)
                    navController.n = newOwner
                    newOwner.a0.a(onBackPressedCallback)
                }
                val viewModelStore = fragment.viewModelStore
                if (navController.o_2 != m1.f_2.m(viewModelStore)) {
                    if (navController.g.isNotEmpty()) {
                        throw IllegalStateException("ViewModelStore should be set before setGraph call")
                    }
                    navController.o_2 = m1.f_2.m(viewModelStore)
                }
                val nCOntext = fragment.requireContext()
                val childFragmentManager = fragment.m()

                navController.u.a(n0.d_2(nCOntext, childFragmentManager))
                val context3 = fragment.requireContext()
                val childFragmentManager2 = fragment.m()

                var fragmentNavigator: k_2
                val id = fragment.J
                if (id == 0 || id == -1) {
                    fragmentNavigator = k_2(context3, childFragmentManager2, 2131231044)
                } else {
                    fragmentNavigator = k_2(context3, childFragmentManager2, fragment.J)
                }
                navController.u.a(fragmentNavigator)
                // Restore the controller state saved by a previous instance
                val registry = fragment.d0.d as t_2
                val key = "android-support-nav:fragment:navControllerState"
                val savedState = registry.c(key)
                if (savedState != null) {
                    savedState.classLoader = context2.classLoader
                    navController.d = savedState.getBundle("android-support-nav:controller:navigatorState")
                    navController.e = savedState.getParcelableArray("android-support-nav:controller:backStack")
                    val map = navController.m
                    map.clear()
                    val destIds: IntArray? = savedState.getIntArray("android-support-nav:controller:backStackDestIds")
                    val ids: ArrayList<String>? = savedState.getStringArrayList("android-support-nav:controller:backStackIds")
                    if (destIds != null && ids != null) {
                        var i = 0
                        for (id2 in destIds) {
                            val index = i++
                            navController.l[id2] = ids[index]
                        }
                    }
                    val backStackIds: ArrayList<String>? = savedState.getStringArrayList("android-support-nav:controller:backStackStates")
                    if (backStackIds != null) {
                        for (backStackId in backStackIds) {
                            val backStackStates = savedState.getParcelableArray("android-support-nav:controller:backStackStates:$backStackId")
                            if (backStackStates != null) {
                                val size = backStackStates.size
                                val backStack2 = kotlin.collections.ArrayDeque<l0.h>(size)
                                for (element in backStackStates) {
                                    try {
                                        backStack2.add(element as l0.h)
                                    } catch (e: ArrayIndexOutOfBoundsException) {
                                        throw NoSuchElementException(e.message)
                                    }
                                }
                                map.put(backStackId, backStack2)
                            }
                        }
                    }
                    navController.f = savedState.getBoolean("android-support-nav:controller:deepLinkHandled")
                }
                (fragment.d0.d as t_2).f("android-support-nav:fragment:navControllerState", J_2(4, navController))
                val graphIdRegistry = fragment.d0.d as t_2
                val graphIdKey = "android-support-nav:fragment:graphId"
                val graphIdState = graphIdRegistry.c(graphIdKey)
                var graphId = 0
                if (graphIdState != null) {
                    graphId = graphIdState.getInt("android-support-nav:fragment:graphId")
                    fragment.k0 = graphId
                }
                (fragment.d0.d as t_2).f("android-support-nav:fragment:graphId", J_2(5, fragment))

                graphId = fragment.k0
                val lazyNavGraph = navController.B
                if (graphId != 0) {
                    var navGraph = (lazyNavGraph.value as z_2).b(graphId)

                    navController.p(navGraph, null as Bundle?)
                } else {
                    var arguments2: Bundle? = fragment.s
                    var stateGraphId = 0
                    if (arguments2 != null) {
                        stateGraphId =
                            arguments2.getInt("android-support-nav:fragment:graphId")
                    }
                    var stateGraphArgs : Bundle? = null
                    if (arguments2 != null) {
                        stateGraphArgs =
                            arguments2.getBundle("android-support-nav:fragment:startDestinationArgs")
                    }
                    if (stateGraphId != 0) {
                        navController.p((lazyNavGraph.value as z_2).b(stateGraphId), stateGraphArgs)
                    }
                }
                navController
            }
            else -> {
                n_2(target as W.i)
            }
        }
    }
}
