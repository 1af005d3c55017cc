/*
 * Runs one of several zero-argument factories, chosen by `kind`, each time it is invoked. Each
 * branch casts `target` to the type it expects and returns the object it builds or looks up, so a
 * `target` of the wrong type fails with a ClassCastException. Kinds 0, 3, 5 and 6 yield view-model
 * objects, a view-model factory or an inflater. Kind 1 claims a DataStore file in a process-wide
 * registry before returning it, and kinds 2 and 4 return the target itself. Kind 7 builds a
 * NavController for a NavHostFragment, restores its saved state and sets its graph; any other kind
 * goes to n_2.
 */
package app.factories

import android.app.Application
import android.os.Bundle
import android.view.View
import androidx.datastore.core.SingleProcessDataStore
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.SavedStateHandleSupport
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavBackStackEntryState
import androidx.navigation.NavController
import androidx.navigation.NavControllerViewModel
import androidx.navigation.NavInflater
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.NavHostSavedStateProvider
import com.briverix.bluecolibri.R
import com.briverix.bluecolibri.ui.companyselector.CompanySelectorFragment
import java.io.File
import java.util.NoSuchElementException
import kotlin.jvm.internal.Lambda
import p3.n_2

/**
 * `kind` is a val, so one instance always takes the same branch on every invoke; the arity 0
 * passed to Lambda matches Function0.
 */
class FactoryLambda(val kind: Int, val target: Any?) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val fragment = target as CompanySelectorFragment
                val factory = fragment.viewModelFactory
                val store = fragment.viewModelStore
                val extras = fragment.defaultViewModelCreationExtras
                val provider = ViewModelProvider(store, factory, extras)
                val modelClass = CompanySelectorViewModel::class
                // The qualified name becomes the store key, so a fragment's store holds at most
                // one CompanySelectorViewModel under the default key; local and anonymous classes
                // have no qualified name and are rejected.
                val name = modelClass.qualifiedName
                    ?: throw java.lang.IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                // get returns the instance already in the store for this key, or creates one with
                // the fragment's factory and creation extras and keeps it there.
                return provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$name", modelClass) as CompanySelectorViewModel
            }
            1 -> {
                val dataStore = target as SingleProcessDataStore
                // produceFile runs on every call to this branch, and its file serves both as the
                // registry key (through its absolute path) and as the return value.
                val file = dataStore.produceFile.invoke() as File
                val path = file.absolutePath
                // Only one DataStore may be active per file
                synchronized(SingleProcessDataStore.activeFilesLock) {
                    val active = SingleProcessDataStore.activeFiles
                    // The check and the add run under one lock, so two threads claiming the same
                    // path cannot both pass the check.
                    if (active.contains(path)) {
                        throw IllegalStateException("There are multiple DataStores active for the same file: $file. You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).")
                    }
                    active.add(path)
                }
                file
            }
            2 -> target
            3 -> SavedStateHandleSupport.getSavedStateHandlesVM(target as ViewModelStoreOwner)
            4 -> target as List<*>
            5 -> {
                val owner = target as NavBackStackEntry
                val context = owner.context
                // The as? cast leaves application null when there is no context or its application
                // context is not an Application, and the factory is still built with the entry as
                // its saved-state owner and the entry's arguments as defaults.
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
                // A detached fragment has no context, so no controller can be built yet.
                val context = fragment.context ?: throw IllegalStateException("NavController cannot be created before the fragment is attached")
                val navController = NavController(context)
                val newOwner = fragment
                val lifecycleObserver: LifecycleEventObserver
                // Moves the controller's lifecycle observer from any previous owner onto the
                // fragment, so lifecycle events come only from the fragment; when previousOwner is
                // null only the add happens.
                if (newOwner != navController.lifecycleOwner) {
                    val previousOwner = navController.lifecycleOwner
                    lifecycleObserver = navController.lifecycleObserver
                    previousOwner?.lifecycle?.removeObserver(lifecycleObserver)
                    navController.lifecycleOwner = newOwner
                    newOwner.mLifecycleRegistry.addObserver(lifecycleObserver)
                }
                val viewModelStore = fragment.viewModelStore
                // Binds the controller to the NavControllerViewModel in the fragment's store; this
                // has to happen before any graph is set, which is why a non-empty back stack is
                // rejected.
                if (navController.viewModel != NavControllerViewModel.getInstance(viewModelStore)) {
                    if (navController.backQueue.isNotEmpty()) {
                        throw IllegalStateException("ViewModelStore should be set before setGraph call")
                    }
                    navController.viewModel = NavControllerViewModel.getInstance(viewModelStore)
                }
                val dialogContext = fragment.requireContext()
                val dialogFragmentManager = fragment.m()

                // The dialog navigator is registered first and the fragment navigator after it,
                // both before any graph is inflated below.
                navController._navigatorProvider.addNavigator(DialogFragmentNavigator(dialogContext, dialogFragmentManager))
                val navigatorContext = fragment.requireContext()
                val navigatorFragmentManager = fragment.m()

                var fragmentNavigator: FragmentNavigator
                val id = fragment.mFragmentId
                // The fragment navigator needs a container id: a fragment with no id (0 or NO_ID)
                // gets R.id.nav_host, otherwise its own id is used.
                if (id == 0 || id == View.NO_ID) {
                    fragmentNavigator = FragmentNavigator(navigatorContext, navigatorFragmentManager, R.id.nav_host)
                } else {
                    fragmentNavigator = FragmentNavigator(navigatorContext, navigatorFragmentManager, fragment.mFragmentId)
                }
                navController._navigatorProvider.addNavigator(fragmentNavigator)
                // Restore the controller state saved by a previous instance
                val registry = fragment.mSavedStateRegistryController.savedStateRegistry
                val key = "android-support-nav:fragment:navControllerState"
                // consumeRestoredStateForKey hands the restored bundle out only once, and later
                // calls for the same key return null.
                val savedState = registry.consumeRestoredStateForKey(key)
                if (savedState != null) {
                    // The class loader is set before any parcelables are read, so the saved
                    // back-stack entries unmarshal with the app's classes.
                    savedState.classLoader = context.classLoader
                    navController.navigatorStateToRestore = savedState.getBundle("android-support-nav:controller:navigatorState")
                    navController.backStackToRestore = savedState.getParcelableArray("android-support-nav:controller:backStack")
                    val map = navController.backStackStates
                    // The map is cleared before it is refilled, so only the restored saved back
                    // stacks remain in it.
                    map.clear()
                    val destIds: IntArray? = savedState.getIntArray("android-support-nav:controller:backStackDestIds")
                    val ids: ArrayList<String>? = savedState.getStringArrayList("android-support-nav:controller:backStackIds")
                    // destIds and ids are parallel arrays: destIds [5, 9] with ids [a, b] gives
                    // 5→a and 9→b. Both arrays must be present, or no mapping is restored.
                    if (destIds != null && ids != null) {
                        var i = 0
                        for (destId in destIds) {
                            val index = i++
                            navController.backStackMap[destId] = ids[index]
                        }
                    }
                    // Each listed id names its own parcelable array under a suffixed key, and ids
                    // whose array is missing are skipped.
                    val backStackIds: ArrayList<String>? = savedState.getStringArrayList("android-support-nav:controller:backStackStates")
                    if (backStackIds != null) {
                        for (backStackId in backStackIds) {
                            val backStackStates = savedState.getParcelableArray("android-support-nav:controller:backStackStates:$backStackId")
                            if (backStackStates != null) {
                                val size = backStackStates.size
                                val backStack = kotlin.collections.ArrayDeque<NavBackStackEntryState>(size)
                                for (element in backStackStates) {
                                    try {
                                        backStack.add(element as NavBackStackEntryState)
                                    } catch (e: ArrayIndexOutOfBoundsException) {
                                        throw NoSuchElementException(e.message)
                                    }
                                }
                                // put replaces any deque already stored for the same id.
                                map.put(backStackId, backStack)
                            }
                        }
                    }
                    navController.deepLinkHandled = savedState.getBoolean("android-support-nav:controller:deepLinkHandled")
                }
                // The provider is registered after the restored state is consumed, so the next
                // save writes the controller's state back under the same key.
                fragment.mSavedStateRegistryController.savedStateRegistry.registerSavedStateProvider("android-support-nav:fragment:navControllerState", NavHostSavedStateProvider(4, navController))
                val graphIdRegistry = fragment.mSavedStateRegistryController.savedStateRegistry
                val graphIdKey = "android-support-nav:fragment:graphId"
                // A graph id saved by the previous instance overrides the fragment's field;
                // without one, the field keeps its current value.
                val graphIdState = graphIdRegistry.consumeRestoredStateForKey(graphIdKey)
                var graphId = 0
                if (graphIdState != null) {
                    graphId = graphIdState.getInt("android-support-nav:fragment:graphId")
                    fragment.graphId = graphId
                }
                fragment.mSavedStateRegistryController.savedStateRegistry.registerSavedStateProvider("android-support-nav:fragment:graphId", NavHostSavedStateProvider(5, fragment))

                // The id is re-read from the fragment, so a value it already held is used as well
                // as a restored one.
                graphId = fragment.graphId
                val navInflater = navController.navInflaterDelegate
                // A non-zero id is inflated and set with no start arguments. Otherwise the graph
                // id and the start-destination arguments come from the fragment's arguments
                // bundle, and if that id is also 0, no graph is set.
                if (graphId != 0) {
                    val navGraph = (navInflater.value as NavInflater).inflate(graphId)

                    navController.setGraph(navGraph, null as Bundle?)
                } else {
                    var arguments: Bundle? = fragment.mArguments
                    var stateGraphId = 0
                    if (arguments != null) {
                        stateGraphId =
                            arguments.getInt("android-support-nav:fragment:graphId")
                    }
                    var stateGraphArgs : Bundle? = null
                    if (arguments != null) {
                        stateGraphArgs =
                            arguments.getBundle("android-support-nav:fragment:startDestinationArgs")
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
