// Stand-in for the pending dynamic link's success listener under another name (variant 5): posts the link to the shared LiveData.
package B2;

import app.main.SharedViewModelStore;

import tasks.SuccessListener;

public final class s_2 implements SuccessListener {
    public final int variant;

    public s_2(int variant) {
        this.variant = variant;
    }

    @Override
    public void onSuccess(Object result) {
        if (result == null) {
            return;
        }
        String link = ((S2.b_2) result).a.a;
        if (link != null) {
            ((androidx.lifecycle.MutableLiveData) SharedViewModelStore.storeFactory.getValue()).postValue(link);
        }
    }
}
