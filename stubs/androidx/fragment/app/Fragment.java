// Stand-in for AndroidX's Fragment (fragment, an AAR): hands on to the platform's android.app.Fragment and adds the
// AndroidX members the app calls (lifecycles, view models, saved state, activity results, view state).
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelStore;

import java.util.HashMap;
import java.util.Map;

import activityresult.ActivityResultLifecycleObserver;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.savedstate.SavedStateRegistryController;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultRegistry;

/**
 * Extends the platform's android.app.Fragment, which AndroidX's Fragment does not.
 */
public class Fragment extends android.app.Fragment implements LifecycleOwner {
    /** The fragment's lifecycle registry. */
    public final LifecycleRegistry mLifecycleRegistry = new LifecycleRegistry(this);
    /** The saved state registry controller; its registry is mSavedStateRegistryController.savedStateRegistry. */
    public final SavedStateRegistryController mSavedStateRegistryController = new SavedStateRegistryController();
    /** The fragment's id (its container's id when added by a transaction). */
    public int mFragmentId;
    /** The fragment's arguments. */
    public Bundle mArguments;
    public FragmentViewLifecycleOwner mViewLifecycleOwner;
    public Bundle mSavedViewRegistryState;
    private final ViewModelStore viewModelStore = new ViewModelStore();
    private ViewLifecycle viewLifecycle;
    private int nextRequest;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mFragmentId = getId();
        mArguments = getArguments();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSavedStateRegistryController.savedStateRegistry.performRestore(savedInstanceState);
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        onViewCreated(view);
    }

    public void onViewCreated(View view) {
    }

    @Override
    public void onStart() {
        super.onStart();
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        if (getView() != null) {
            ((LifecycleRegistry) getViewLifecycleOwner().getLifecycle()).handleLifecycleEvent(Lifecycle.Event.ON_START);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        if (viewLifecycle != null) {
            viewLifecycle.registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        }
    }

    @Override
    public void onPause() {
        if (viewLifecycle != null) {
            viewLifecycle.registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        }
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    public void onStop() {
        if (viewLifecycle != null) {
            viewLifecycle.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        if (viewLifecycle != null) {
            viewLifecycle.registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
            viewLifecycle = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        if (getActivity() == null || !getActivity().isChangingConfigurations()) {
            viewModelStore.clear();
        }
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mSavedStateRegistryController.savedStateRegistry.performSave(outState);
    }

    @Override
    public LifecycleRegistry getLifecycle() {
        return mLifecycleRegistry;
    }

    /** The lifecycle of the fragment's current view: created on first use, destroyed with the view. */
    public LifecycleOwner getViewLifecycleOwner() {
        // Made on demand even with no view, where the library throws when getView() is null.
        if (viewLifecycle == null) {
            viewLifecycle = new ViewLifecycle();
            viewLifecycle.registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
            if (mLifecycleRegistry.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                viewLifecycle.registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            }
        }
        return viewLifecycle;
    }

    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    /** The application and the arguments. */
    public Map<String, Object> getDefaultViewModelCreationExtras() {
        // A plain string-keyed map, where the library returns CreationExtras with typed keys.
        Map<String, Object> extras = new HashMap<>();
        extras.put("application", requireActivity().getApplication());
        extras.put("arguments", getArguments());
        return extras;
    }

    public Activity requireActivity() {
        Activity activity = getActivity();
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return activity;
    }

    public Context requireContext() {
        Context context = getContext();
        if (context == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return context;
    }

    /** getChildFragmentManager */
    public FragmentManager m() {
        // A new wrapper on each call, where the library returns the same child FragmentManager.
        return new FragmentManager(getChildFragmentManager());
    }

    /** Registers a contract with the activity's registry; its callback runs while this fragment is started. */
    public <I, O> ActivityResultLauncher<I> registerForActivityResult(ActivityResultContract<I, O> contract,
            ActivityResultCallback<O> callback) {
        // Needs the activity attached now and keys by identity hash, where the library keys by the
        // fragment's who id and defers registration until the fragment is created.
        String key = "fragment_" + System.identityHashCode(this) + "_rq#" + nextRequest++;
        ActivityResultRegistry registry = ((AppCompatActivity) requireActivity()).registry;
        registry.register(key, contract);
        mLifecycleRegistry.addObserver(new ActivityResultLifecycleObserver(registry, key, callback, contract));
        return new activityresult.ActivityResultLauncher(registry, key, contract, 0);
    }

    private static final class ViewLifecycle implements LifecycleOwner {
        final LifecycleRegistry registry = new LifecycleRegistry(this);

        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }
}
