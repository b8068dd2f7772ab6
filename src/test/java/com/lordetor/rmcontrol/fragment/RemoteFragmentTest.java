/*
 * Drives RemoteActivity under Robolectric against a box reached through Connect.to, and checks
 * both the frames the remote writes to the box and what the remote shows when the box reports
 * back. Each test calls open first, which fills the box, controller and remote fields, and close
 * tears them down again afterwards. Frames are compared as upper-case hex strings of five bytes
 * whose last byte is the low byte of the sum of the first four, as the ruler-release test
 * computes. The remote sends from its own threads, so checks poll with await, which idles the main
 * looper and sleeps in real time.
 */
package com.lordetor.rmcontrol.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import com.lordetor.rmcontrol.Connect;
import com.lordetor.rmcontrol.R;
import com.lordetor.rmcontrol.activity.RemoteActivity;
import com.lordetor.rmcontrol.dialog.TableDialogFrag;
import com.lordetor.rmcontrol.stub.ControlBox;
import com.lordetor.rmcontrol.tools.Utils;
import com.lordetor.rmcontrol.view.RulerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

@RunWith(RobolectricTestRunner.class)
public class RemoteFragmentTest {
    /**
     * The box the remote is linked to; its frames() list holds every frame the remote sent, in
     * order, as hex strings.
     */
    private ControlBox box;
    /**
     * Kept so close() can run the activity through pause, stop and destroy.
     */
    private ActivityController<RemoteActivity> controller;
    private RemoteActivity remote;

    /** Connects to the box as the device list does and opens its remote. */
    private void open(String name) {
        open(name, box -> {
        });
    }

    /**
     * The set-up runs after Connect.to but before the activity is built, so flags such as oldTable
     * or tableError are already set when the remote first talks to the box.
     */
    private void open(String name, Consumer<ControlBox> setUp) {
        box = Connect.to(name);
        setUp.accept(box);
        controller = Robolectric.buildActivity(RemoteActivity.class).setup();
        remote = controller.get();
        // Runs the work posted while the activity started, so the first answer from the box is
        // already shown when a test begins.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void close() {
        // Ends the fragment's send and table threads.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        // Utils keeps a static instance in its field "utils"; clearing it keeps this test's
        // instance out of the next test.
        ReflectionHelpers.setStaticField(Utils.class, "utils", null);
    }

    /** Runs the main looper until the condition holds or 5 s have passed. */
    private boolean await(BooleanSupplier condition) {
        // Uses wall-clock time, not looper time, because frames come from real threads; the
        // do-while makes sure the condition is checked at least once.
        long end = System.currentTimeMillis() + 5000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            // A short real sleep gives the sending threads time to run between looper idles.
            sleep(5);
        } while (System.currentTimeMillis() < end);
        return false;
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            // Wraps the checked exception so tests and lambdas need not declare it.
            throw new RuntimeException(e);
        }
    }

    private int count(String frame) {
        return Collections.frequency(box.frames(), frame);
    }

    private String last() {
        List<String> frames = box.frames();
        // Throws if nothing has been sent yet.
        return frames.get(frames.size() - 1);
    }

    private TextView value() {
        return remote.findViewById(R.id.tvValue);
    }

    /** The box is asked for the height h (tenths) as a ruler release asks; every value shown till it is reached. */
    private Set<String> moveTo(int h, String shown) {
        Set<String> seen = new LinkedHashSet<>();
        // Splits the height base 100, as the ruler does: 773 gives the bytes 7 and 73.
        Utils.sendBytesData(new Byte[]{(byte) 0x6E, (byte) 0x88, (byte) (h / 100), (byte) (h % 100)});
        // Every text seen while polling is kept, so callers can check the values shown in between;
        // the assertion fails if the target is not shown within 5 s.
        assertTrue(await(() -> {
            seen.add(value().getText().toString());
            return shown.contentEquals(value().getText());
        }));
        return seen;
    }

    private void touch(View view, int action, float y) {
        // Only y varies; x stays at 10 and no meta state is set.
        view.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 10, y, 0));
    }

    @Test
    public void openingAsksTheBoxAndItsReportedHeightsMoveTheRulerAndTheValue() {
        open("WFRM-0001");
        // 0x6E + 0x94 = 0x102, so the checksum byte is 02.
        assertTrue(box.frames().contains("6E94000002"));
        RulerView ruler = remote.findViewById(R.id.rulerView);
        // Before any report arrives, the ruler and the value both start at 75.0.
        assertEquals(75.0f, ruler.getPositionMm(), 0f);
        assertEquals("75.0", value().getText().toString());

        // 75.0 to 77.3 is animated through the heights between.
        Set<String> seen = moveTo(773, "77.3");
        assertEquals(77.3f, ruler.getPositionMm(), 0.001f);
        // At least one value strictly between 75.0 and 77.3 proves the move was animated; the set
        // is printed if the check fails.
        assertTrue(seen.toString(), seen.stream().anyMatch(s -> Float.parseFloat(s) > 75.0f && Float.parseFloat(s) < 77.3f));
    }

    @Test
    public void aJumpOverThreeSnapsStraightToTheReportedHeight() {
        open("FWRM-0001");
        Set<String> seen = moveTo(900, "90.0");
        // With the start and end values removed, anything left would be a step in between, and a
        // 15.0 jump must show none.
        seen.removeAll(List.of("75.0", "90.0"));
        assertTrue(seen.toString(), seen.isEmpty());
        assertEquals(90.0f, ((RulerView) remote.findViewById(R.id.rulerView)).getPositionMm(), 0f);
    }

    @Test
    public void theUnitSwitchSendsTheInchFrameAndTheBoxsReportShowsInches() {
        open("WFRM-0001");
        Switch unit = remote.findViewById(R.id.swUnit);
        unit.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // 0x6E + 0x91 + 0x01 = 0x100, so the checksum byte is 00.
        assertTrue(box.frames().contains("6E91000100"));
        assertEquals(remote.getString(R.string.f_inch), ((TextView) remote.findViewById(R.id.tvUnit)).getText().toString());
        // Heights stay in tenths of a cm: the box goes to 76.2 cm and the value shows it as 30.0 inch.
        moveTo(762, "30.0");
    }

    @Test
    public void aRulerReleaseSendsTheShownHeightSplitBase100() {
        open("WFRM-0001");
        RulerView ruler = remote.findViewById(R.id.rulerView);
        // The ruler must be laid out, or touches at y 100 and 40 would not land on it.
        assertTrue(ruler.getHeight() > 0);
        touch(ruler, MotionEvent.ACTION_DOWN, 100);
        // Dragging up by 60 px raises the shown height above 75.0.
        touch(ruler, MotionEvent.ACTION_MOVE, 40);
        String shown = value().getText().toString();
        // Turns the shown value into tenths, for example "77.3" into 773.
        int tenths = Math.round(Float.parseFloat(shown) * 10);
        assertTrue(shown, tenths > 750);
        touch(ruler, MotionEvent.ACTION_UP, 40);
        // For 773 the bytes are 6E 88 07 49, and their int sum 0x146 is cast down to the checksum
        // byte 46.
        byte[] frame = {0x6E, (byte) 0x88, (byte) (tenths / 100), (byte) (tenths % 100), 0};
        frame[4] = (byte) (frame[0] + frame[1] + frame[2] + frame[3]);
        // %02X on a Byte prints its unsigned two digits, so 0x88 prints as 88; the release frame
        // must also be the last frame sent.
        assertEquals(String.format("6E88%02X%02X%02X", frame[2], frame[3], frame[4]), last());
    }

    @Test
    public void aNewTableHidesTheManualKeysAndTheUnitSwitchAndItsRulerDoesNotDrag() {
        // A box with oldTable false is a new table.
        open("WFRM-0001", box -> box.oldTable = false);
        assertEquals(View.INVISIBLE, remote.findViewById(R.id.ivM1).getVisibility());
        assertEquals(View.INVISIBLE, remote.findViewById(R.id.swUnit).getVisibility());
        RulerView ruler = remote.findViewById(R.id.rulerView);
        int frames = box.frames().size();
        touch(ruler, MotionEvent.ACTION_DOWN, 100);
        touch(ruler, MotionEvent.ACTION_MOVE, 40);
        touch(ruler, MotionEvent.ACTION_UP, 40);
        assertEquals(75.0f, ruler.getPositionMm(), 0f);
        // Neither the position nor the frame count changes, so the drag is ignored and nothing is
        // sent.
        assertEquals(frames, box.frames().size());
    }

    @Test
    public void aHeldManualKeyRepeatsItsFrameAndM4ResetsTheTable() {
        open("WFRM-0001");
        View m1 = remote.findViewById(R.id.ivM1);
        touch(m1, MotionEvent.ACTION_DOWN, 5);
        // Holding the key sends its frame again and again; three copies prove it repeats.
        assertTrue(await(() -> count("6E96000408") >= 3));
        touch(m1, MotionEvent.ACTION_UP, 5);
        int atRelease = count("6E96000408");
        // After release, at most one frame already on its way may still arrive.
        sleep(450);
        assertTrue(count("6E96000408") <= atRelease + 1);
        // A hold that the system cancels stops the same way.
        touch(m1, MotionEvent.ACTION_DOWN, 5);
        assertTrue(await(() -> count("6E96000408") >= atRelease + 3));
        touch(m1, MotionEvent.ACTION_CANCEL, 5);
        int atCancel = count("6E96000408");
        sleep(450);
        assertTrue(count("6E96000408") <= atCancel + 1);

        View m4 = remote.findViewById(R.id.ivM4);
        touch(m4, MotionEvent.ACTION_DOWN, 5);
        // 6E 95 00 00 sums to 0x103, so the checksum byte is 03; a held M4 repeats this reset
        // frame.
        assertTrue(await(() -> count("6E95000003") >= 2));
        touch(m4, MotionEvent.ACTION_UP, 5);
        // The held M4 never sends the 6E 96 00 40 frame.
        assertEquals(0, count("6E96004044"));
    }

    /**
     * Collects the TableDialogFrag instances in the support fragment manager, so tests can count
     * the open dialogs.
     */
    private List<TableDialogFrag> tableDialogs() {
        List<TableDialogFrag> dialogs = new ArrayList<>();
        remote.getSupportFragmentManager().getFragments().forEach(f -> {
            if (f instanceof TableDialogFrag) {
                dialogs.add((TableDialogFrag) f);
            }
        });
        return dialogs;
    }

    @Test
    public void anErrorOpensOneDialogWhoseResetSendsTheFactoryReset() {
        // tableError 2 makes the box report error 2 while the remote opens, so the dialog title is
        // f_error2.
        open("WFRM-0001", box -> box.tableError = 2);
        List<TableDialogFrag> dialogs = tableDialogs();
        assertEquals(1, dialogs.size());
        View dialog = dialogs.get(0).requireView();
        assertEquals(remote.getString(R.string.f_error2), ((TextView) dialog.findViewById(R.id.tvTitle)).getText().toString());
        dialog.findViewById(R.id.tvReset).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Reset sends the same frame a held M4 sends, and the dialog closes.
        assertEquals("6E95000003", last());
        assertTrue(tableDialogs().isEmpty());
    }

    @Test
    public void aSecondErrorWhileTheDialogIsOpenOpensNoOther() {
        open("WFRM-0001", box -> box.tableError = 1);
        assertEquals(1, tableDialogs().size());
        // The box answers the target height with its error again.
        Utils.sendBytesData(new Byte[]{(byte) 0x6E, (byte) 0x88, (byte) 8, (byte) 0});
        shadowOf(Looper.getMainLooper()).idle();
        // Still one dialog after the repeated error.
        assertEquals(1, tableDialogs().size());
    }

    // ---------------------------------------------------------------- rmcs

    private static final int[] MOTOR_FIELDS = {R.id.etM1Up, R.id.etM1Down, R.id.etM2Up, R.id.etM2Down, R.id.etM12Up, R.id.etM12Down,
            R.id.etM3Up, R.id.etM3Down, R.id.etM4Up, R.id.etM4Down, R.id.etM34Up, R.id.etM34Down};

    private void set(int id, String text) {
        ((EditText) remote.findViewById(id)).setText(text);
    }

    private void check(int... ids) {
        for (int id : ids) {
            ((RadioButton) remote.findViewById(id)).setChecked(true);
        }
    }

    /** A valid form: motor orders 1..12 in the order they are checked, motors 1..4, M1 up starting at 300, 1000 starts; blank times count as 0. */
    private void fillForm() {
        // Field i gets order i + 1, so the twelve fields hold 1 to 12 with no repeat.
        for (int i = 0; i < MOTOR_FIELDS.length; i++) {
            set(MOTOR_FIELDS[i], String.valueOf(i + 1));
        }
        set(R.id.etM1UpStartTime, "300");
        set(R.id.etTotalStartTime, "1000");
        check(R.id.rbBle, R.id.rbNewCode, R.id.rbId1, R.id.rbMotor1_1, R.id.rbMotor2_2, R.id.rbMotor3_3, R.id.rbMotor4_4);
    }

    private String send() {
        // Clears the record of shown dialogs, so getLatestDialog returns the one this click
        // opened.
        ShadowDialog.reset();
        remote.findViewById(R.id.btnSend).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Both success and refusal are reported through the dialog's message text.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void aValidRmcsFormIsSentAs89BytesIn20BytePieces() {
        open("RMCS-0001");
        fillForm();
        // writes() holds the raw byte arrays written; slicing from before skips whatever was
        // written while opening.
        int before = box.writes().size();
        assertEquals("发送成功", send());
        List<byte[]> pieces = box.writes().subList(before, box.writes().size());
        ByteArrayOutputStream packet = new ByteArrayOutputStream();
        List<Integer> sizes = new ArrayList<>();
        for (byte[] piece : pieces) {
            sizes.add(piece.length);
            packet.writeBytes(piece);
        }
        // 4 × 20 + 9 = 89 bytes, split into writes of at most 20.
        assertEquals(List.of(20, 20, 20, 20, 9), sizes);
        assertEquals("5AA5A001012C0000A10200000000A20300000000A30400000000A40700000000A50800000000A60900000000A70A00000000"
                        + "A80500000000A90600000000AA0B00000000AB0C00000000000003E80301B2D6B2D60102030488",
                hex(packet.toByteArray()));
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // %02X on a byte prints two unsigned digits, so -1 prints as FF.
            sb.append(String.format("%02X", b));
        }
        return sb.toString();
    }

    @Test
    public void anRmcsFormIsRefusedForAnEmptyOutOfRangeOrRepeatedMotorAndRepeatedMotorPicks() {
        open("RMCS-0001");
        // Taken before any send, so the final check proves that no refused form wrote anything.
        int before = box.writes().size();
        // Each case starts from fillForm, so the form holds only the one fault under test.
        fillForm();
        set(R.id.etM2Up, "");
        assertEquals("马达顺序不能为空", send());
        fillForm();
        set(R.id.etM2Up, "13");
        assertEquals("马达编号必须在1到12之间", send());
        fillForm();
        set(R.id.etM2Up, "1");
        // "1" repeats the order already in etM1Up.
        assertEquals("马达顺序不能重复", send());
        fillForm();
        // rbMotor2_1 after rbMotor1_1 gives two parts the same motor pick.
        check(R.id.rbMotor2_1);
        assertEquals("选择马达时,头部,脚部,外拖一,外拖二不能重复", send());
        assertEquals(before, box.writes().size());
    }

    @Test
    public void startHoldsTheFirstTestCodeAndStopEndsIt() {
        open("RMCS-0001");
        TextView start = remote.findViewById(R.id.rbStart);
        start.performClick();
        // The first code, 6E 01 00 24, is resent while it runs.
        assertTrue(await(() -> count("6E01002493") >= 2));
        remote.findViewById(R.id.rbStop).performClick();
        // Stop sets the start button's tag back to "0".
        assertEquals("0", start.getTag());
        int atStop = box.frames().size();
        sleep(400);
        // No frame arrives during 400 ms after Stop, so the test thread has ended.
        assertEquals(atStop, box.frames().size());
        assertEquals("6E01006EDD", last());
        // The second code never starts when Stop comes during the first.
        assertFalse(box.frames().contains("6E01003FAE"));

        // A second Stop, with the test thread ended, returns and sends the end frame again.
        remote.findViewById(R.id.rbStop).performClick();
        // Exactly one more frame is sent, and it is the end frame.
        assertEquals(atStop + 1, box.frames().size());
        assertEquals("6E01006EDD", last());
    }

    @Test
    public void eachRunEndsWithTheEndFrameAndNoCodeFollowsItBeforeTheNext() {
        open("RMCS-0001");
        remote.findViewById(R.id.rbStart).performClick();
        // The first code runs 10 s and rests 5 s before the second code, 6E 01 00 3F.
        sleep(15000);
        assertTrue(await(() -> box.frames().contains("6E01003FAE")));
        remote.findViewById(R.id.rbStop).performClick();
        List<String> frames = box.frames();
        int firstEnd = frames.indexOf("6E01006EDD");
        int second = frames.indexOf("6E01003FAE");
        assertTrue(firstEnd > 0 && second > firstEnd);
        // Between the first end frame and the second code, the first code is never resent.
        assertFalse(frames.subList(firstEnd, second).contains("6E01002493"));
    }
}
