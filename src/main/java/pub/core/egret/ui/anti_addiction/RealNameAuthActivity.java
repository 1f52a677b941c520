package pub.core.egret.ui.anti_addiction;

import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import org.json.JSONObject;

import app.sdk.core.http.ApiRequest;
import app.service.AdManager2;
import app.service.WebService;
import app.util3.ToastUtil;

/**
 * Real-name verification asked by AntiAddictionManager when the member is not identified: name and
 * ID number are sent to the app's server; the screen closes when the server accepts them.
 */
public class RealNameAuthActivity extends AppCompatActivity {
    /** Server path that takes the real-name data (params realName, idCard). */
    public static final String PATH_SUBMIT = "game/member-identity/submit";

    private EditText nameInput;
    private EditText idInput;
    private Button submit;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 24dp in pixels, e.g. 72 px at density 3.0.
        int pad = (int) (24 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(pad, pad, pad, pad);
        root.setBackgroundColor(Color.WHITE);
        TextView title = new TextView(this);
        title.setText("实名认证");
        title.setTextSize(20);
        title.setTextColor(Color.rgb(0x33, 0x33, 0x33));
        nameInput = new EditText(this);
        nameInput.setHint("真实姓名");
        idInput = new EditText(this);
        idInput.setHint("身份证号");
        // Plain text rather than a number pad, because the last character may be X.
        idInput.setInputType(InputType.TYPE_CLASS_TEXT);
        submit = new Button(this);
        submit.setText("提交认证");
        submit.setOnClickListener(v -> submit());
        root.addView(title);
        root.addView(nameInput);
        root.addView(idInput);
        root.addView(submit);
        setContentView(root);
    }

    private void submit() {
        String name = nameInput.getText().toString().trim();
        String id = idInput.getText().toString().trim();
        // Checks only the shape: 17 digits, then a digit or X/x, 18 characters in all. There is no
        // checksum. The name only has to be non-empty after trimming.
        if (TextUtils.isEmpty(name) || !id.matches("\\d{17}[\\dXx]")) {
            ToastUtil.showToast(getApplicationContext(), "请填写正确的姓名和身份证号");
            return;
        }
        // Disabled so a second tap cannot send the data twice while the request runs. onFinish
        // enables it again.
        submit.setEnabled(false);
        WebService webService = AdManager2.getWebService();
        // The base url is null when no web service is set.
        ApiRequest.newPost(webService != null ? webService.getApiBaseUrl() : null, PATH_SUBMIT)
                .addParam("realName", name)
                .addParam("idCard", id)
                .execute(new ApiRequest.ResponseHandler<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject model) {
                        ToastUtil.showToast(getApplicationContext(), "认证成功");
                        // Only a success closes the screen. On error the user stays and sees the
                        // server's message or the default text.
                        finish();
                    }

                    @Override
                    public void onError(String message) {
                        ToastUtil.showToast(getApplicationContext(),
                                TextUtils.isEmpty(message) ? "认证失败，请稍后重试" : message);
                    }

                    @Override
                    public void onFinish(boolean isSuccess) {
                        // Runs after either outcome; after a success the screen is already
                        // finishing.
                        submit.setEnabled(true);
                    }
                });
    }

    /**
     * With no super call, Back cannot skip verification.
     */
    @Override
    public void onBackPressed() {
        // Verification is required before playing.
    }
}
