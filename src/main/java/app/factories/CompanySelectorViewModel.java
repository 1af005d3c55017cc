/*
 * Holds the API client and preferences injected at construction, a LiveData the screen observes,
 * and the chosen company id.
 */
package app.factories;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.briverix.bluecolibri.network.ColibriApi;
import com.briverix.bluecolibri.preferences.Preferences;

import javax.inject.Inject;

/** Looks up the company's endpoint; endpointState tells the screen how the lookup goes. */
public final class CompanySelectorViewModel extends ViewModel {
    public final ColibriApi colibriApi;
    public final Preferences preferences;
    public final MutableLiveData endpointState = new MutableLiveData();
    /**
     * Starts as null and is assigned from outside the class.
     */
    public String companyId;

    /**
     * The injection framework calls this constructor and supplies both dependencies.
     */
    @Inject
    public CompanySelectorViewModel(ColibriApi colibriApi, Preferences preferences) {
        this.colibriApi = colibriApi;
        this.preferences = preferences;
    }
}
