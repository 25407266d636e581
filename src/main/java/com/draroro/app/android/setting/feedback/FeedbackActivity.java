/*
 * Collects a feedback form of name, contact and message, prefilled with the current user's stored
 * name and email. The view model's submit click calls submit here. submit checks that all three
 * fields are filled and that the contact is an email address. It then builds a Feedback and sends
 * it through the repository backed by the remote data source. Success shows a toast and finishes
 * the activity.
 */
package com.draroro.app.android.setting.feedback;

import android.text.TextUtils;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Route;

import com.draroro.app.android.BR;
import com.zenmemex.android.module_base.R;
import com.zenmemex.android.module_base.model.feedback.Feedback;
import com.zenmemex.android.module_base.model.feedback.FeedbackDataSource;
import com.zenmemex.android.module_base.model.feedback.FeedbackRemoteDataSource;
import com.zenmemex.android.module_base.model.feedback.FeedbackRepository;
import com.draroro.android.lib_base.base.BaseActivity;
import com.draroro.android.lib_base.prefs.AppPreferencesHelper;
import com.draroro.android.lib_base.utils.TextValidateUtil;
import com.draroro.app.android.databinding.ActivityFeedbackBinding;
import com.draroro.tymonlibrary.utils.ToastUtils;

@Route(path = "/setting/FeedbackActivity")
public class FeedbackActivity extends BaseActivity<ActivityFeedbackBinding, FeedbackViewModel> implements FeedbackNavigator {

    private FeedbackViewModel viewModel;
    /**
     * The three fields are captured in setupViews, so submit depends on setupViews having run
     * first.
     */
    private EditText nameField;
    private EditText contactField;
    private EditText messageField;

    @Override
    public void close() {
        finish();
    }

    @Override
    public void setupViews() {
        nameField = getViewDataBinding().etName;
        contactField = getViewDataBinding().etContact;
        messageField = getViewDataBinding().etMessage;

        // Prefill only; the user can edit both, and the contact must still pass the email check in
        // submit.
        nameField.setText(AppPreferencesHelper.getInstance().getCurrentUserName());
        contactField.setText(AppPreferencesHelper.getInstance().getCurrentUserEmail());
    }

    @Override
    public void submit() {
        // Any single empty field stops submission with one generic message. For example, a filled
        // name and message with an empty contact shows feedback_empty and sends nothing. The email
        // check runs only once all three are non-empty.
        if (TextUtils.isEmpty(nameField.getText()) || TextUtils.isEmpty(contactField.getText())
                || TextUtils.isEmpty(messageField.getText())) {
            ToastUtils.showShortToast(getString(R.string.feedback_empty));
            return;
        } else {
            // A contact that is not an email address is rejected with dialog_email_incorrect, and
            // the form stays open.
            if (!TextValidateUtil.isEmail(contactField.getText().toString())) {
                ToastUtils.showShortToast(R.string.dialog_email_incorrect);
                return;
            }

            Feedback feedback = new Feedback();
            feedback.setUserName(nameField.getText().toString());
            feedback.setContact(contactField.getText().toString());
            feedback.setMessage(messageField.getText().toString());

            // The result comes back through the callback, and submit returns right after starting
            // the request; only the success path closes the screen.
            FeedbackRepository.getInstance(FeedbackRemoteDataSource.getInstance()).addFeedback(feedback, new FeedbackDataSource.LoadFeedbackDataCallback() {
                @Override
                public void onFeedbackDataCallback(Feedback feedback) {
                    ToastUtils.showLongToast("Your feedback had been submitted.");
                    finish();
                }

                // On failure a message is shown and the form stays open with its input intact.
                @Override
                public void onDataNotAvailable() {
                    ToastUtils.showLongToast("Your feedback could not be submitted. Please try again.");
                }
            });
        }
    }

    @Override
    public FeedbackViewModel createViewModel() {
        viewModel = new FeedbackViewModel(AppPreferencesHelper.getInstance(), this);
        viewModel.setNavigator(this);
        return viewModel;
    }

    @Override
    public int getBindingVariable() {
        return BR.feedbackViewModel;
    }

    @Override
    public int getLayoutId() {
        return 2131492901;
    }
}
