/*
 * Checks two trimmed text fields and, when both hold text, wraps them in a ProductSpecification
 * that is returned as the activity result. The up arrow goes back.
 */
package bd.com.evaly.merchant.ui.main.products.create;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import bd.com.evaly.merchant.R;
import bd.com.evaly.merchant.base.BaseActivity;
import bd.com.evaly.merchant.databinding.ActivityAddSpecificationBinding;
import bd.com.evaly.merchant.model.dataModel.product.ProductDetailsModel;

/**
 * Takes one specification's name and value and returns it as the Serializable extra "spec". An
 * empty field is marked required and nothing is returned.
 */
public class AddSpecificationActivity extends BaseActivity {

    private ActivityAddSpecificationBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddSpecificationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getSupportActionBar().setTitle("Add Specification");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        binding.btnAdd.setOnClickListener(v -> addSpecification());
    }

    private void addSpecification() {
        // Trimmed, so input made only of spaces counts as empty.
        String name = binding.etSpecName.getText().toString().trim();
        String value = binding.etSpecValue.getText().toString().trim();
        if (name.isEmpty()) {
            binding.etSpecName.setError(getString(R.string.required));
            return;
        }
        // Checked only after the name passes, so at most one error shows at a time, on the first
        // empty field.
        if (value.isEmpty()) {
            binding.etSpecValue.setError(getString(R.string.required));
            return;
        }
        ProductDetailsModel.ProductSpecification specification = new ProductDetailsModel.ProductSpecification();
        specification.setSpecification_name(name);
        specification.setSpecification_value(value);
        // The result is set before finish so the caller receives it. Leaving by back instead
        // returns RESULT_CANCELED with no spec.
        setResult(RESULT_OK, new Intent().putExtra("spec", specification));
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Treats the toolbar's up arrow as back, which cancels without a result. The call still
        // falls through to super.
        if (item.getItemId() == android.R.id.home)
            onBackPressed();
        return super.onOptionsItemSelected(item);
    }
}
