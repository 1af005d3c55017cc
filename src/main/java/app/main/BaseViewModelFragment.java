package app.main;

import com.briverix.bluecolibri.di.ViewModelFactory;

import injection.InjectableFragment;

public abstract class BaseViewModelFragment extends InjectableFragment {

    /**
     * Nothing in this class assigns this field, so it stays null until something else sets it.
     */
    public ViewModelFactory viewModelFactory;

}
