package app.factories

import android.app.Application
import android.os.Bundle
import androidx.datastore.core.SingleProcessDataStore
import androidx.lifecycle.J_2
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.N_2
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.X
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavBackStackEntryState
import androidx.navigation.NavController
import androidx.navigation.NavControllerViewModel
import androidx.navigation.NavInflater
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import com.briverix.bluecolibri.R
import com.briverix.bluecolibri.ui.companyselector.CompanySelectorFragment
import java.io.File
import java.util.NoSuchElementException
import kotlin.jvm.internal.Lambda
import p3.n_2

class FactoryLambda(val kind: Int, val target: Any?) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val ownerProducer = target as CompanySelectorFragment
                val factory = ownerProducer.viewModelFactory
                val store = ownerProducer.viewModelStore
                val extras = ownerProducer.defaultViewModelCreationExtras
                val provider = ViewModelProvider(store, factory, extras)
                val modelClass = CompanySelectorViewModel::class
                val name = modelClass.qualifiedName
                    ?: throw java.lang.IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                return provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$name", modelClass) as CompanySelectorViewModel
            }
            1 -> {
                val dataStore = target as SingleProcessDataStore
                val file = dataStore.produceFile.invoke() as File
                val path = file.absolutePath
                // Only one DataStore may be active per file
                synchronized(SingleProcessDataStore.activeFilesLock) {
                    val active = SingleProcessDataStore.activeFiles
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
                val owner = target as NavBackStackEntry
                val context = owner.context
                val application = context?.applicationContext as? Application
                val arguments = owner.arguments
                SavedStateViewModelFactory(application, owner, arguments)
            }
            6 -> {
                val controller = target as NavController
                NavInflater(controller.context, controller._navigatorProvider)
            }
            7 -> {
                val fragment = target as NavHostFragment
                var context2 = fragment.context ?: throw IllegalStateException("NavController cannot be created before the fragment is attached")
                val navController = NavController(context2)
                val newOwner = fragment
                val lifecycleObserver: LifecycleEventObserver
                if (newOwner != navController.lifecycleOwner) {
                    val previousOwner = navController.lifecycleOwner
                    lifecycleObserver = navController.lifecycleObserver
                    previousOwner?.lifecycle?.removeObserver(lifecycleObserver)
                    navController.lifecycleOwner = newOwner
                    newOwner.a0.addObserver(lifecycleObserver)
                }
                val viewModelStore = fragment.viewModelStore
                if (navController.viewModel != NavControllerViewModel.getInstance(viewModelStore)) {
                    if (navController.backQueue.isNotEmpty()) {
                        throw IllegalStateException("ViewModelStore should be set before setGraph call")
                    }
                    navController.viewModel = NavControllerViewModel.getInstance(viewModelStore)
                }
                val nCOntext = fragment.requireContext()
                val childFragmentManager = fragment.m()

                navController._navigatorProvider.addNavigator(DialogFragmentNavigator(nCOntext, childFragmentManager))
                val context3 = fragment.requireContext()
                val childFragmentManager2 = fragment.m()

                var fragmentNavigator: FragmentNavigator
                val id = fragment.J
                if (id == 0 || id == -1) {
                    fragmentNavigator = FragmentNavigator(context3, childFragmentManager2, R.id.nav_host)
                } else {
                    fragmentNavigator = FragmentNavigator(context3, childFragmentManager2, fragment.J)
                }
                navController._navigatorProvider.addNavigator(fragmentNavigator)
                // Restore the controller state saved by a previous instance
                val registry = fragment.d0.savedStateRegistry
                val key = "android-support-nav:fragment:navControllerState"
                val savedState = registry.consumeRestoredStateForKey(key)
                if (savedState != null) {
                    savedState.classLoader = context2.classLoader
                    navController.navigatorStateToRestore = savedState.getBundle("android-support-nav:controller:navigatorState")
                    navController.backStackToRestore = savedState.getParcelableArray("android-support-nav:controller:backStack")
                    val map = navController.backStackStates
                    map.clear()
                    val destIds: IntArray? = savedState.getIntArray("android-support-nav:controller:backStackDestIds")
                    val ids: ArrayList<String>? = savedState.getStringArrayList("android-support-nav:controller:backStackIds")
                    if (destIds != null && ids != null) {
                        var i = 0
                        for (id2 in destIds) {
                            val index = i++
                            navController.backStackMap[id2] = ids[index]
                        }
                    }
                    val backStackIds: ArrayList<String>? = savedState.getStringArrayList("android-support-nav:controller:backStackStates")
                    if (backStackIds != null) {
                        for (backStackId in backStackIds) {
                            val backStackStates = savedState.getParcelableArray("android-support-nav:controller:backStackStates:$backStackId")
                            if (backStackStates != null) {
                                val size = backStackStates.size
                                val backStack2 = kotlin.collections.ArrayDeque<NavBackStackEntryState>(size)
                                for (element in backStackStates) {
                                    try {
                                        backStack2.add(element as NavBackStackEntryState)
                                    } catch (e: ArrayIndexOutOfBoundsException) {
                                        throw NoSuchElementException(e.message)
                                    }
                                }
                                map.put(backStackId, backStack2)
                            }
                        }
                    }
                    navController.deepLinkHandled = savedState.getBoolean("android-support-nav:controller:deepLinkHandled")
                }
                fragment.d0.savedStateRegistry.registerSavedStateProvider("android-support-nav:fragment:navControllerState", J_2(4, navController))
                val graphIdRegistry = fragment.d0.savedStateRegistry
                val graphIdKey = "android-support-nav:fragment:graphId"
                val graphIdState = graphIdRegistry.consumeRestoredStateForKey(graphIdKey)
                var graphId = 0
                if (graphIdState != null) {
                    graphId = graphIdState.getInt("android-support-nav:fragment:graphId")
                    fragment.graphId = graphId
                }
                fragment.d0.savedStateRegistry.registerSavedStateProvider("android-support-nav:fragment:graphId", J_2(5, fragment))

                graphId = fragment.graphId
                val navInflater = navController.navInflaterDelegate
                if (graphId != 0) {
                    val navGraph = (navInflater.value as NavInflater).inflate(graphId)

                    navController.setGraph(navGraph, null as Bundle?)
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
                        navController.setGraph((navInflater.value as NavInflater).inflate(stateGraphId), stateGraphArgs)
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
