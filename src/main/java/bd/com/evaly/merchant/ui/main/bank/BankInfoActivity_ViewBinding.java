/*
 * This binding finds BankInfoActivity's five EditText inputs and its submit TextView by id and
 * assigns them to the activity's fields. unbind nulls them all.
 */
package bd.com.evaly.merchant.ui.main.bank;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import bd.com.evaly.merchant.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BankInfoActivity_ViewBinding implements Unbinder {
  private BankInfoActivity target;

  public BankInfoActivity_ViewBinding(BankInfoActivity target) {
    // This overload uses the window's decor view as its root, so it only works after the
    // activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public BankInfoActivity_ViewBinding(final BankInfoActivity target, View source) {
    this.target = target;

    // If a view is missing or has the wrong type, findRequiredViewAsType throws, and the quoted
    // field name appears in its message.
    target.etBankName = Utils.findRequiredViewAsType(source, R.id.etBankName, "field 'etBankName'", EditText.class);
    target.etBranch = Utils.findRequiredViewAsType(source, R.id.etBranch, "field 'etBranch'", EditText.class);
    target.etRouting = Utils.findRequiredViewAsType(source, R.id.etRouting, "field 'etRouting'", EditText.class);
    target.etAccountName = Utils.findRequiredViewAsType(source, R.id.etAccountName, "field 'etAccountName'", EditText.class);
    target.etAccountNumber = Utils.findRequiredViewAsType(source, R.id.etAccountNumber, "field 'etAccountNumber'", EditText.class);
    target.submitBtn = Utils.findRequiredViewAsType(source, R.id.submitBtn, "field 'submitBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    BankInfoActivity target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etBankName = null;
    target.etBranch = null;
    target.etRouting = null;
    target.etAccountName = null;
    target.etAccountNumber = null;
    target.submitBtn = null;
  }
}
