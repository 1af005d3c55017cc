/*
 * Dagger-injected fragment base holding a ViewModelFactory field for subclasses.
 */
package app.main;

import com.briverix.bluecolibri.di.ViewModelFactory;

import dagger.android.support.DaggerFragment;

public abstract class BaseViewModelFragment extends DaggerFragment {

    public ViewModelFactory viewModelFactory;

}
