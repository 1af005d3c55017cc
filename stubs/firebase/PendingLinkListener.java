// Stand-in for the pending dynamic link's success listener: posts the link to the shared LiveData.
package firebase;

import app.main.SharedLink;

import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

import com.google.android.gms.tasks.OnSuccessListener;

public final class PendingLinkListener implements OnSuccessListener {
    public PendingLinkListener(int variant) {
    }

    @Override
    public void onSuccess(Object result) {
        if (result == null) {
            return;
        }
        String link = ((PendingDynamicLinkData) result).dynamicLinkData.deepLink;
        if (link != null) {
            ((androidx.lifecycle.MutableLiveData) SharedLink.lazyLiveData.getValue()).postValue(link);
        }
    }
}
