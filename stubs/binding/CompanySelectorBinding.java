// Stand-in for the data binding implementation generated from fragment_company_selector.xml (no layout expressions).
package binding;

import android.view.View;

import app.factories.CompanySelectorViewModel;

import com.briverix.bluecolibri.R;

public final class CompanySelectorBinding extends databinding.CompanySelectorBinding {
    public CompanySelectorBinding(View root) {
        super(root, root.findViewById(R.id.company_input), root.findViewById(R.id.progress_bar));
    }

    @Override
    public void setViewModel(CompanySelectorViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
