/*
 * Drives VestLoginActivity's phone-code login against a local SMS gateway started per test on a
 * free port. The gateway's log is written to out, and sms() reads the sent code from it. The tests
 * cover input-check toasts, the permission check, a send that succeeds, is refused or finds the
 * gateway down, the countdown on the button, and a full login. tearDown closes the gateway,
 * destroys the screen and puts the proxy port property back.
 */
package com.galrelio.app.app;

import android.Manifest;
import android.widget.EditText;
import android.widget.TextView;

import com.vest.util.StringUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import smsgateway.SmsGateway;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class LoginTest extends AppTestBase {
    /**
     * The proxy port property is read once when the class loads, so tearDown can put that same
     * value back after each test's change.
     */
    private static final String PORT = System.getProperty("https.proxyPort"), PHONE = "13812345678";
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private ServerSocket gw;
    private ActivityController<VestLoginActivity> screen;
    private VestLoginActivity a;
    private TextView get;

    @Before
    public void setUp() {
        // The controller is kept so tearDown can destroy the screen; get is the send-code button,
        // whose text and enabled state show the countdown.
        screen = Robolectric.buildActivity(VestLoginActivity.class).setup();
        idle();
        a = screen.get();
        get = a.findViewById(R.id.tv_get_phone_code);
    }

    @After
    public void tearDown() throws Exception {
        if (gw != null) gw.close();
        // Destroyed, the screen ends its countdown, which would otherwise go on into the next tests.
        screen.destroy();
        System.setProperty("https.proxyPort", PORT);
    }

    // On a free port, pointing the app's proxy at it: another gateway may hold the usual one.
    private void gateway(String key) throws Exception {
        // Port 0 lets the system pick a free port. The stream flushes on each write, so the log
        // can be read from the test thread at once.
        gw = SmsGateway.start(0, key, new PrintStream(out, true, "UTF-8"));
        System.setProperty("https.proxyPort", "" + gw.getLocalPort());
    }

    private void type(int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    private void getCode(String phone) {
        // Permission is granted before each send; needsPermission taps without it to get the
        // permission toast.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.SEND_SMS);
        type(R.id.et_phone, phone);
        tap(get);
    }

    private void await(BooleanSupplier done) throws Exception {
        // Polls at most 100 times, running the looper and then sleeping 50 ms, so it waits a
        // little over 5 s. On timeout it returns quietly, and the caller's assertion reports the
        // failure.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(50);
        }
    }

    private void awaitToast(String t) throws Exception {
        await(() -> t.equals(toast()));
        assertEquals(t, toast());
    }

    private String sms() throws Exception {
        // Finds the six-digit code in the SMS text for PHONE; if there is no match, the assertion
        // message shows the whole gateway log.
        Matcher m = Pattern.compile("SMS to " + PHONE + ": 您的验证码是(\\d{6})，").matcher(out.toString("UTF-8"));
        assertTrue(out.toString("UTF-8"), m.find());
        return m.group(1);
    }

    @Test
    public void needsPermission() {
        type(R.id.et_phone, PHONE);
        tap(get);
        assertEquals("请开启权限", toast());
    }

    @Test
    public void codeChecksPhone() {
        getCode("");
        assertEquals("手机号不能为空", toast());
        getCode("1381234567");
        assertEquals("请输入正确的手机号码", toast());
    }

    @Test
    public void codeSent() throws Exception {
        gateway("YOUR_SMS_API_KEY");
        getCode(PHONE);
        awaitToast("验证码发送成功");
        sms();
        // After the success toast, the test waits until the button is disabled, then checks the
        // first countdown text.
        await(() -> !get.isEnabled());
        assertEquals("重新发送(59)", get.getText().toString());
        assertFalse(get.isEnabled());
    }

    @Test
    public void refusedNoCountdown() throws Exception {
        gateway("OTHER_KEY");
        getCode(PHONE);
        // A refused key ends with the progress dialog closed, no toast, the log starting with
        // "refused", and the button still enabled with its first label.
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertTrue(out.toString("UTF-8").startsWith("refused"));
        assertNull(toast());
        assertEquals("获取验证码", get.getText().toString());
        assertTrue(get.isEnabled());
    }

    @Test
    public void gatewayDown() throws Exception {
        gateway("YOUR_SMS_API_KEY");
        // Closing the socket before the request makes the connection fail, which must still
        // dismiss the dialog and show the failure toast.
        gw.close();
        getCode(PHONE);
        awaitToast("获取失败");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void logsIn() throws Exception {
        String[] checks = {"", "手机号不能为空", "1381234567", "请输入正确的手机号码", PHONE, "手机验证码不能为空"};
        // The array holds pairs of input and expected toast, read at i and i + 1: empty phone, a
        // 10-digit phone, then a valid phone with no code.
        for (int i = 0; i < 6; i += 2) {
            type(R.id.et_phone, checks[i]);
            tap(a.findViewById(R.id.tv_login));
            assertEquals(checks[i + 1], toast());
        }
        // A code typed before any was sent must be refused as wrong.
        type(R.id.et_phone_code, "000000");
        tap(a.findViewById(R.id.tv_login));
        assertEquals("手机验证码错误", toast());
        gateway("YOUR_SMS_API_KEY");
        getCode(PHONE);
        awaitToast("验证码发送成功");
        type(R.id.et_phone_code, sms());
        tap(a.findViewById(R.id.tv_login));
        assertEquals("登录成功", toast());
        assertTrue(VestMainActivity.isLogin);
        // A successful login sets the static login flag, returns RESULT_OK to the caller and
        // finishes the screen.
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertTrue(a.isFinishing());
    }

    @Test
    public void isMobile() {
        assertTrue(StringUtils.isMobile("13912345678"));
        assertTrue(StringUtils.isMobile("19912345678"));
        // These fail the whole-string pattern for too few digits, too many digits, a second digit
        // of 2, or a letter; null fails the null check.
        for (String s : new String[]{"1391234567", "139123456789", "12912345678", "1391234567a", null}) {
            assertFalse(s, StringUtils.isMobile(s));
        }
    }
}
