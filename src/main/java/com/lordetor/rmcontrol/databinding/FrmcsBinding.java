/*
 * Wraps the view tree of the frmcs layout and exposes 75 of its child views as typed final fields,
 * so callers can reach them without their own lookups. The two inflate overloads build the tree
 * with a LayoutInflater and pass its root to bind. bind finds every child by resource ID in a
 * fixed order, stops at the first one it cannot find and throws with that ID's resource name. When
 * every view is found, it passes them all by position to the private constructor. After
 * construction, neither the fields nor the root change, so each instance stays tied to the one
 * view tree it was bound from.
 */
package com.lordetor.rmcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordetor.rmcontrol.R;

public final class FrmcsBinding implements ViewBinding {
    /**
     * Exposed only through getRoot. bind casts the passed view to ScrollView after all child
     * lookups succeed, so a layout whose top element is not a ScrollView fails there with
     * ClassCastException, not with the missing-ID error.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * This is the only Button field. It is also the first lookup in bind, so if several views are
     * absent, a layout without this ID is reported before any other.
     */
    @NonNull
    public final Button btnSend;

    /**
     * The EditText fields form six groups (M12, M1, M2, M34, M3, M4), with six fields each: Up,
     * UpStartTime and UpPauseTime, plus Down, DownStartTime and DownPauseTime. That makes 36, plus
     * the two totals below, for 38 EditText fields. They are declared, passed and looked up in the
     * same order throughout the class.
     */
    @NonNull
    public final EditText etM12Down;

    @NonNull
    public final EditText etM12DownPauseTime;

    @NonNull
    public final EditText etM12DownStartTime;

    @NonNull
    public final EditText etM12Up;

    @NonNull
    public final EditText etM12UpPauseTime;

    @NonNull
    public final EditText etM12UpStartTime;

    @NonNull
    public final EditText etM1Down;

    @NonNull
    public final EditText etM1DownPauseTime;

    @NonNull
    public final EditText etM1DownStartTime;

    @NonNull
    public final EditText etM1Up;

    @NonNull
    public final EditText etM1UpPauseTime;

    @NonNull
    public final EditText etM1UpStartTime;

    @NonNull
    public final EditText etM2Down;

    @NonNull
    public final EditText etM2DownPauseTime;

    @NonNull
    public final EditText etM2DownStartTime;

    @NonNull
    public final EditText etM2Up;

    @NonNull
    public final EditText etM2UpPauseTime;

    @NonNull
    public final EditText etM2UpStartTime;

    @NonNull
    public final EditText etM34Down;

    @NonNull
    public final EditText etM34DownPauseTime;

    @NonNull
    public final EditText etM34DownStartTime;

    @NonNull
    public final EditText etM34Up;

    @NonNull
    public final EditText etM34UpPauseTime;

    @NonNull
    public final EditText etM34UpStartTime;

    @NonNull
    public final EditText etM3Down;

    @NonNull
    public final EditText etM3DownPauseTime;

    @NonNull
    public final EditText etM3DownStartTime;

    @NonNull
    public final EditText etM3Up;

    @NonNull
    public final EditText etM3UpPauseTime;

    @NonNull
    public final EditText etM3UpStartTime;

    @NonNull
    public final EditText etM4Down;

    @NonNull
    public final EditText etM4DownPauseTime;

    @NonNull
    public final EditText etM4DownStartTime;

    @NonNull
    public final EditText etM4Up;

    @NonNull
    public final EditText etM4UpPauseTime;

    @NonNull
    public final EditText etM4UpStartTime;

    /**
     * These two fields belong to none of the six groups above. bind still requires them, so the
     * layout must define both IDs, like every other field here.
     */
    @NonNull
    public final EditText etTotalPauseTime;

    @NonNull
    public final EditText etTotalStartTime;

    @NonNull
    public final RadioButton rbBle;

    /**
     * There are nine ID buttons, rbId1 to rbId9, each looked up on its own. Which RadioGroup holds
     * them, and so which buttons exclude each other, is set by the layout; this class only keeps
     * references and never checks that grouping.
     */
    @NonNull
    public final RadioButton rbId1;

    @NonNull
    public final RadioButton rbId2;

    @NonNull
    public final RadioButton rbId3;

    @NonNull
    public final RadioButton rbId4;

    @NonNull
    public final RadioButton rbId5;

    @NonNull
    public final RadioButton rbId6;

    @NonNull
    public final RadioButton rbId7;

    @NonNull
    public final RadioButton rbId8;

    @NonNull
    public final RadioButton rbId9;

    /**
     * The sixteen motor fields have no underscore in their names, while their resource IDs are
     * rbMotor1_1 to rbMotor4_4. bind maps each ID to the field in the same position, so
     * R.id.rbMotor2_3 ends up in rbMotor23. Renaming an ID in the layout means changing the lookup
     * and local in bind, not this field.
     */
    @NonNull
    public final RadioButton rbMotor11;

    @NonNull
    public final RadioButton rbMotor12;

    @NonNull
    public final RadioButton rbMotor13;

    @NonNull
    public final RadioButton rbMotor14;

    @NonNull
    public final RadioButton rbMotor21;

    @NonNull
    public final RadioButton rbMotor22;

    @NonNull
    public final RadioButton rbMotor23;

    @NonNull
    public final RadioButton rbMotor24;

    @NonNull
    public final RadioButton rbMotor31;

    @NonNull
    public final RadioButton rbMotor32;

    @NonNull
    public final RadioButton rbMotor33;

    @NonNull
    public final RadioButton rbMotor34;

    @NonNull
    public final RadioButton rbMotor41;

    @NonNull
    public final RadioButton rbMotor42;

    @NonNull
    public final RadioButton rbMotor43;

    @NonNull
    public final RadioButton rbMotor44;

    /**
     * rbNewCode, rbOldCode and rbRf are looked up after the motor buttons. rbRf and rbBle are the
     * only radio buttons whose names carry none of Id, Motor or Code.
     */
    @NonNull
    public final RadioButton rbNewCode;

    @NonNull
    public final RadioButton rbOldCode;

    @NonNull
    public final RadioButton rbRf;

    /**
     * There are seven RadioGroup fields. bind does not check which buttons sit inside which group,
     * so grouping and the checked state come only from the layout and from whoever changes them at
     * run time.
     */
    @NonNull
    public final RadioGroup rgCode;

    @NonNull
    public final RadioGroup rgId;

    @NonNull
    public final RadioGroup rgMotor1;

    @NonNull
    public final RadioGroup rgMotor2;

    @NonNull
    public final RadioGroup rgMotor3;

    @NonNull
    public final RadioGroup rgMotor4;

    @NonNull
    public final RadioGroup rgTxType;

    /**
     * Takes every view by position, in the same order as the fields are declared. Because 38
     * parameters are EditText and 29 are RadioButton, swapping two arguments of the same type
     * still compiles and silently wires a field to the wrong view. The argument list in bind must
     * stay aligned with this parameter list.
     */
    private FrmcsBinding(@NonNull ScrollView rootView, @NonNull Button btnSend,
            @NonNull EditText etM12Down, @NonNull EditText etM12DownPauseTime,
            @NonNull EditText etM12DownStartTime, @NonNull EditText etM12Up,
            @NonNull EditText etM12UpPauseTime, @NonNull EditText etM12UpStartTime,
            @NonNull EditText etM1Down, @NonNull EditText etM1DownPauseTime,
            @NonNull EditText etM1DownStartTime, @NonNull EditText etM1Up,
            @NonNull EditText etM1UpPauseTime, @NonNull EditText etM1UpStartTime,
            @NonNull EditText etM2Down, @NonNull EditText etM2DownPauseTime,
            @NonNull EditText etM2DownStartTime, @NonNull EditText etM2Up,
            @NonNull EditText etM2UpPauseTime, @NonNull EditText etM2UpStartTime,
            @NonNull EditText etM34Down, @NonNull EditText etM34DownPauseTime,
            @NonNull EditText etM34DownStartTime, @NonNull EditText etM34Up,
            @NonNull EditText etM34UpPauseTime, @NonNull EditText etM34UpStartTime,
            @NonNull EditText etM3Down, @NonNull EditText etM3DownPauseTime,
            @NonNull EditText etM3DownStartTime, @NonNull EditText etM3Up,
            @NonNull EditText etM3UpPauseTime, @NonNull EditText etM3UpStartTime,
            @NonNull EditText etM4Down, @NonNull EditText etM4DownPauseTime,
            @NonNull EditText etM4DownStartTime, @NonNull EditText etM4Up,
            @NonNull EditText etM4UpPauseTime, @NonNull EditText etM4UpStartTime,
            @NonNull EditText etTotalPauseTime, @NonNull EditText etTotalStartTime,
            @NonNull RadioButton rbBle, @NonNull RadioButton rbId1, @NonNull RadioButton rbId2,
            @NonNull RadioButton rbId3, @NonNull RadioButton rbId4, @NonNull RadioButton rbId5,
            @NonNull RadioButton rbId6, @NonNull RadioButton rbId7, @NonNull RadioButton rbId8,
            @NonNull RadioButton rbId9, @NonNull RadioButton rbMotor11,
            @NonNull RadioButton rbMotor12, @NonNull RadioButton rbMotor13,
            @NonNull RadioButton rbMotor14, @NonNull RadioButton rbMotor21,
            @NonNull RadioButton rbMotor22, @NonNull RadioButton rbMotor23,
            @NonNull RadioButton rbMotor24, @NonNull RadioButton rbMotor31,
            @NonNull RadioButton rbMotor32, @NonNull RadioButton rbMotor33,
            @NonNull RadioButton rbMotor34, @NonNull RadioButton rbMotor41,
            @NonNull RadioButton rbMotor42, @NonNull RadioButton rbMotor43,
            @NonNull RadioButton rbMotor44, @NonNull RadioButton rbNewCode,
            @NonNull RadioButton rbOldCode, @NonNull RadioButton rbRf, @NonNull RadioGroup rgCode,
            @NonNull RadioGroup rgId, @NonNull RadioGroup rgMotor1, @NonNull RadioGroup rgMotor2,
            @NonNull RadioGroup rgMotor3, @NonNull RadioGroup rgMotor4,
            @NonNull RadioGroup rgTxType) {
        // These assignments only copy references. No view is read, changed or given a listener, so
        // constructing the binding has no effect on the view tree itself.
        this.rootView = rootView;
        this.btnSend = btnSend;
        this.etM12Down = etM12Down;
        this.etM12DownPauseTime = etM12DownPauseTime;
        this.etM12DownStartTime = etM12DownStartTime;
        this.etM12Up = etM12Up;
        this.etM12UpPauseTime = etM12UpPauseTime;
        this.etM12UpStartTime = etM12UpStartTime;
        this.etM1Down = etM1Down;
        this.etM1DownPauseTime = etM1DownPauseTime;
        this.etM1DownStartTime = etM1DownStartTime;
        this.etM1Up = etM1Up;
        this.etM1UpPauseTime = etM1UpPauseTime;
        this.etM1UpStartTime = etM1UpStartTime;
        this.etM2Down = etM2Down;
        this.etM2DownPauseTime = etM2DownPauseTime;
        this.etM2DownStartTime = etM2DownStartTime;
        this.etM2Up = etM2Up;
        this.etM2UpPauseTime = etM2UpPauseTime;
        this.etM2UpStartTime = etM2UpStartTime;
        this.etM34Down = etM34Down;
        this.etM34DownPauseTime = etM34DownPauseTime;
        this.etM34DownStartTime = etM34DownStartTime;
        this.etM34Up = etM34Up;
        this.etM34UpPauseTime = etM34UpPauseTime;
        this.etM34UpStartTime = etM34UpStartTime;
        this.etM3Down = etM3Down;
        this.etM3DownPauseTime = etM3DownPauseTime;
        this.etM3DownStartTime = etM3DownStartTime;
        this.etM3Up = etM3Up;
        this.etM3UpPauseTime = etM3UpPauseTime;
        this.etM3UpStartTime = etM3UpStartTime;
        this.etM4Down = etM4Down;
        this.etM4DownPauseTime = etM4DownPauseTime;
        this.etM4DownStartTime = etM4DownStartTime;
        this.etM4Up = etM4Up;
        this.etM4UpPauseTime = etM4UpPauseTime;
        this.etM4UpStartTime = etM4UpStartTime;
        this.etTotalPauseTime = etTotalPauseTime;
        this.etTotalStartTime = etTotalStartTime;
        this.rbBle = rbBle;
        this.rbId1 = rbId1;
        this.rbId2 = rbId2;
        this.rbId3 = rbId3;
        this.rbId4 = rbId4;
        this.rbId5 = rbId5;
        this.rbId6 = rbId6;
        this.rbId7 = rbId7;
        this.rbId8 = rbId8;
        this.rbId9 = rbId9;
        this.rbMotor11 = rbMotor11;
        this.rbMotor12 = rbMotor12;
        this.rbMotor13 = rbMotor13;
        this.rbMotor14 = rbMotor14;
        this.rbMotor21 = rbMotor21;
        this.rbMotor22 = rbMotor22;
        this.rbMotor23 = rbMotor23;
        this.rbMotor24 = rbMotor24;
        this.rbMotor31 = rbMotor31;
        this.rbMotor32 = rbMotor32;
        this.rbMotor33 = rbMotor33;
        this.rbMotor34 = rbMotor34;
        this.rbMotor41 = rbMotor41;
        this.rbMotor42 = rbMotor42;
        this.rbMotor43 = rbMotor43;
        this.rbMotor44 = rbMotor44;
        this.rbNewCode = rbNewCode;
        this.rbOldCode = rbOldCode;
        this.rbRf = rbRf;
        this.rgCode = rgCode;
        this.rgId = rgId;
        this.rgMotor1 = rgMotor1;
        this.rgMotor2 = rgMotor2;
        this.rgMotor3 = rgMotor3;
        this.rgMotor4 = rgMotor4;
        this.rgTxType = rgTxType;
    }

    /**
     * Returns the same ScrollView on every call. The covariant return type narrows ViewBinding's
     * View, so callers need no cast to use ScrollView methods.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument overload with a null parent and attachToParent false. With no
     * parent, LayoutInflater ignores the layout_ attributes of the root element, and the returned
     * root is not attached to anything. The caller decides where to put it.
     */
    @NonNull
    public static FrmcsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrmcsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passes parent but always false for attaching. With a non-null parent, LayoutInflater
        // uses it to build layout params for the root without adding the view. inflate then
        // returns the layout's own root rather than the parent, which bind needs because it
        // searches this view and casts it to ScrollView.
        View root = inflater.inflate(R.layout.frmcs, parent, false);
        // Attaching is done here by hand, after inflation. When attachToParent is true, parent
        // must be non-null; otherwise the addView call throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach. If a required view is missing, the exception propagates
        // while the root is already a child of parent.
        return bind(root);
    }

    /**
     * Also usable on a tree inflated elsewhere. The precondition is that rootView is a ScrollView
     * whose subtree holds all 75 IDs. Each call returns a new instance, so binding the same tree
     * twice gives two bindings that share the same views.
     */
    @NonNull
    public static FrmcsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Every break missingId jumps past the return to the error path below. The block can only
        // end by returning a binding or by breaking, so lookups after the first missing view are
        // never made.
        missingId: {
            // The order of lookups decides which ID is reported when several are absent. For
            // example, if both btnSend and rgTxType are missing, only btnSend appears in the
            // message.
            id = R.id.btnSend;
            // ViewBindings.findChildViewById searches the children of rootView and their subtrees,
            // not rootView itself. The result is cast to the type of the local at the assignment.
            // If a view with this ID exists but is not a Button, a ClassCastException is thrown
            // here rather than the missing-ID error.
            Button btnSend = ViewBindings.findChildViewById(rootView, id);
            if (btnSend == null) {
                break missingId;
            }

            // Each EditText lookup repeats the same three steps: set id, find the view, break on
            // null. Adding a view to this binding needs one such step, a field, a constructor
            // parameter, an assignment and an argument, all in matching positions.
            id = R.id.etM12Down;
            EditText etM12Down = ViewBindings.findChildViewById(rootView, id);
            if (etM12Down == null) {
                break missingId;
            }

            id = R.id.etM12DownPauseTime;
            EditText etM12DownPauseTime = ViewBindings.findChildViewById(rootView, id);
            if (etM12DownPauseTime == null) {
                break missingId;
            }

            id = R.id.etM12DownStartTime;
            EditText etM12DownStartTime = ViewBindings.findChildViewById(rootView, id);
            if (etM12DownStartTime == null) {
                break missingId;
            }

            id = R.id.etM12Up;
            EditText etM12Up = ViewBindings.findChildViewById(rootView, id);
            if (etM12Up == null) {
                break missingId;
            }

            id = R.id.etM12UpPauseTime;
            EditText etM12UpPauseTime = ViewBindings.findChildViewById(rootView, id);
            if (etM12UpPauseTime == null) {
                break missingId;
            }

            id = R.id.etM12UpStartTime;
            EditText etM12UpStartTime = ViewBindings.findChildViewById(rootView, id);
            if (etM12UpStartTime == null) {
                break missingId;
            }

            id = R.id.etM1Down;
            EditText etM1Down = ViewBindings.findChildViewById(rootView, id);
            if (etM1Down == null) {
                break missingId;
            }

            id = R.id.etM1DownPauseTime;
            EditText etM1DownPauseTime = ViewBindings.findChildViewById(rootView, id);
            if (etM1DownPauseTime == null) {
                break missingId;
            }

            id = R.id.etM1DownStartTime;
            EditText etM1DownStartTime = ViewBindings.findChildViewById(rootView, id);
            if (etM1DownStartTime == null) {
                break missingId;
            }

            id = R.id.etM1Up;
            EditText etM1Up = ViewBindings.findChildViewById(rootView, id);
            if (etM1Up == null) {
                break missingId;
            }

            id = R.id.etM1UpPauseTime;
            EditText etM1UpPauseTime = ViewBindings.findChildViewById(rootView, id);
            if (etM1UpPauseTime == null) {
                break missingId;
            }

            id = R.id.etM1UpStartTime;
            EditText etM1UpStartTime = ViewBindings.findChildViewById(rootView, id);
            if (etM1UpStartTime == null) {
                break missingId;
            }

            id = R.id.etM2Down;
            EditText etM2Down = ViewBindings.findChildViewById(rootView, id);
            if (etM2Down == null) {
                break missingId;
            }

            id = R.id.etM2DownPauseTime;
            EditText etM2DownPauseTime = ViewBindings.findChildViewById(rootView, id);
            if (etM2DownPauseTime == null) {
                break missingId;
            }

            id = R.id.etM2DownStartTime;
            EditText etM2DownStartTime = ViewBindings.findChildViewById(rootView, id);
            if (etM2DownStartTime == null) {
                break missingId;
            }

            id = R.id.etM2Up;
            EditText etM2Up = ViewBindings.findChildViewById(rootView, id);
            if (etM2Up == null) {
                break missingId;
            }

            id = R.id.etM2UpPauseTime;
            EditText etM2UpPauseTime = ViewBindings.findChildViewById(rootView, id);
            if (etM2UpPauseTime == null) {
                break missingId;
            }

            id = R.id.etM2UpStartTime;
            EditText etM2UpStartTime = ViewBindings.findChildViewById(rootView, id);
            if (etM2UpStartTime == null) {
                break missingId;
            }

            id = R.id.etM34Down;
            EditText etM34Down = ViewBindings.findChildViewById(rootView, id);
            if (etM34Down == null) {
                break missingId;
            }

            id = R.id.etM34DownPauseTime;
            EditText etM34DownPauseTime = ViewBindings.findChildViewById(rootView, id);
            if (etM34DownPauseTime == null) {
                break missingId;
            }

            id = R.id.etM34DownStartTime;
            EditText etM34DownStartTime = ViewBindings.findChildViewById(rootView, id);
            if (etM34DownStartTime == null) {
                break missingId;
            }

            id = R.id.etM34Up;
            EditText etM34Up = ViewBindings.findChildViewById(rootView, id);
            if (etM34Up == null) {
                break missingId;
            }

            id = R.id.etM34UpPauseTime;
            EditText etM34UpPauseTime = ViewBindings.findChildViewById(rootView, id);
            if (etM34UpPauseTime == null) {
                break missingId;
            }

            id = R.id.etM34UpStartTime;
            EditText etM34UpStartTime = ViewBindings.findChildViewById(rootView, id);
            if (etM34UpStartTime == null) {
                break missingId;
            }

            id = R.id.etM3Down;
            EditText etM3Down = ViewBindings.findChildViewById(rootView, id);
            if (etM3Down == null) {
                break missingId;
            }

            id = R.id.etM3DownPauseTime;
            EditText etM3DownPauseTime = ViewBindings.findChildViewById(rootView, id);
            if (etM3DownPauseTime == null) {
                break missingId;
            }

            id = R.id.etM3DownStartTime;
            EditText etM3DownStartTime = ViewBindings.findChildViewById(rootView, id);
            if (etM3DownStartTime == null) {
                break missingId;
            }

            id = R.id.etM3Up;
            EditText etM3Up = ViewBindings.findChildViewById(rootView, id);
            if (etM3Up == null) {
                break missingId;
            }

            id = R.id.etM3UpPauseTime;
            EditText etM3UpPauseTime = ViewBindings.findChildViewById(rootView, id);
            if (etM3UpPauseTime == null) {
                break missingId;
            }

            id = R.id.etM3UpStartTime;
            EditText etM3UpStartTime = ViewBindings.findChildViewById(rootView, id);
            if (etM3UpStartTime == null) {
                break missingId;
            }

            id = R.id.etM4Down;
            EditText etM4Down = ViewBindings.findChildViewById(rootView, id);
            if (etM4Down == null) {
                break missingId;
            }

            id = R.id.etM4DownPauseTime;
            EditText etM4DownPauseTime = ViewBindings.findChildViewById(rootView, id);
            if (etM4DownPauseTime == null) {
                break missingId;
            }

            id = R.id.etM4DownStartTime;
            EditText etM4DownStartTime = ViewBindings.findChildViewById(rootView, id);
            if (etM4DownStartTime == null) {
                break missingId;
            }

            id = R.id.etM4Up;
            EditText etM4Up = ViewBindings.findChildViewById(rootView, id);
            if (etM4Up == null) {
                break missingId;
            }

            id = R.id.etM4UpPauseTime;
            EditText etM4UpPauseTime = ViewBindings.findChildViewById(rootView, id);
            if (etM4UpPauseTime == null) {
                break missingId;
            }

            id = R.id.etM4UpStartTime;
            EditText etM4UpStartTime = ViewBindings.findChildViewById(rootView, id);
            if (etM4UpStartTime == null) {
                break missingId;
            }

            // The two totals are looked up after all 36 grouped EditText fields, matching their
            // place in the field and parameter lists.
            id = R.id.etTotalPauseTime;
            EditText etTotalPauseTime = ViewBindings.findChildViewById(rootView, id);
            if (etTotalPauseTime == null) {
                break missingId;
            }

            id = R.id.etTotalStartTime;
            EditText etTotalStartTime = ViewBindings.findChildViewById(rootView, id);
            if (etTotalStartTime == null) {
                break missingId;
            }

            // The radio buttons follow the EditText lookups. rbBle comes before the ID buttons
            // here, just as in the fields and the constructor.
            id = R.id.rbBle;
            RadioButton rbBle = ViewBindings.findChildViewById(rootView, id);
            if (rbBle == null) {
                break missingId;
            }

            id = R.id.rbId1;
            RadioButton rbId1 = ViewBindings.findChildViewById(rootView, id);
            if (rbId1 == null) {
                break missingId;
            }

            id = R.id.rbId2;
            RadioButton rbId2 = ViewBindings.findChildViewById(rootView, id);
            if (rbId2 == null) {
                break missingId;
            }

            id = R.id.rbId3;
            RadioButton rbId3 = ViewBindings.findChildViewById(rootView, id);
            if (rbId3 == null) {
                break missingId;
            }

            id = R.id.rbId4;
            RadioButton rbId4 = ViewBindings.findChildViewById(rootView, id);
            if (rbId4 == null) {
                break missingId;
            }

            id = R.id.rbId5;
            RadioButton rbId5 = ViewBindings.findChildViewById(rootView, id);
            if (rbId5 == null) {
                break missingId;
            }

            id = R.id.rbId6;
            RadioButton rbId6 = ViewBindings.findChildViewById(rootView, id);
            if (rbId6 == null) {
                break missingId;
            }

            id = R.id.rbId7;
            RadioButton rbId7 = ViewBindings.findChildViewById(rootView, id);
            if (rbId7 == null) {
                break missingId;
            }

            id = R.id.rbId8;
            RadioButton rbId8 = ViewBindings.findChildViewById(rootView, id);
            if (rbId8 == null) {
                break missingId;
            }

            id = R.id.rbId9;
            RadioButton rbId9 = ViewBindings.findChildViewById(rootView, id);
            if (rbId9 == null) {
                break missingId;
            }

            // These locals keep the underscore form of the resource IDs. The switch to the field
            // names without underscores happens only through argument position in the constructor
            // call below.
            id = R.id.rbMotor1_1;
            RadioButton rbMotor1_1 = ViewBindings.findChildViewById(rootView, id);
            if (rbMotor1_1 == null) {
                break missingId;
            }

            id = R.id.rbMotor1_2;
            RadioButton rbMotor1_2 = ViewBindings.findChildViewById(rootView, id);
            if (rbMotor1_2 == null) {
                break missingId;
            }

            id = R.id.rbMotor1_3;
            RadioButton rbMotor1_3 = ViewBindings.findChildViewById(rootView, id);
            if (rbMotor1_3 == null) {
                break missingId;
            }

            id = R.id.rbMotor1_4;
            RadioButton rbMotor1_4 = ViewBindings.findChildViewById(rootView, id);
            if (rbMotor1_4 == null) {
                break missingId;
            }

            id = R.id.rbMotor2_1;
            RadioButton rbMotor2_1 = ViewBindings.findChildViewById(rootView, id);
            if (rbMotor2_1 == null) {
                break missingId;
            }

            id = R.id.rbMotor2_2;
            RadioButton rbMotor2_2 = ViewBindings.findChildViewById(rootView, id);
            if (rbMotor2_2 == null) {
                break missingId;
            }

            id = R.id.rbMotor2_3;
            RadioButton rbMotor2_3 = ViewBindings.findChildViewById(rootView, id);
            if (rbMotor2_3 == null) {
                break missingId;
            }

            id = R.id.rbMotor2_4;
            RadioButton rbMotor2_4 = ViewBindings.findChildViewById(rootView, id);
            if (rbMotor2_4 == null) {
                break missingId;
            }

            id = R.id.rbMotor3_1;
            RadioButton rbMotor3_1 = ViewBindings.findChildViewById(rootView, id);
            if (rbMotor3_1 == null) {
                break missingId;
            }

            id = R.id.rbMotor3_2;
            RadioButton rbMotor3_2 = ViewBindings.findChildViewById(rootView, id);
            if (rbMotor3_2 == null) {
                break missingId;
            }

            id = R.id.rbMotor3_3;
            RadioButton rbMotor3_3 = ViewBindings.findChildViewById(rootView, id);
            if (rbMotor3_3 == null) {
                break missingId;
            }

            id = R.id.rbMotor3_4;
            RadioButton rbMotor3_4 = ViewBindings.findChildViewById(rootView, id);
            if (rbMotor3_4 == null) {
                break missingId;
            }

            id = R.id.rbMotor4_1;
            RadioButton rbMotor4_1 = ViewBindings.findChildViewById(rootView, id);
            if (rbMotor4_1 == null) {
                break missingId;
            }

            id = R.id.rbMotor4_2;
            RadioButton rbMotor4_2 = ViewBindings.findChildViewById(rootView, id);
            if (rbMotor4_2 == null) {
                break missingId;
            }

            id = R.id.rbMotor4_3;
            RadioButton rbMotor4_3 = ViewBindings.findChildViewById(rootView, id);
            if (rbMotor4_3 == null) {
                break missingId;
            }

            id = R.id.rbMotor4_4;
            RadioButton rbMotor4_4 = ViewBindings.findChildViewById(rootView, id);
            if (rbMotor4_4 == null) {
                break missingId;
            }

            // These last three buttons are looked up before the groups, keeping the same order as
            // their fields.
            id = R.id.rbNewCode;
            RadioButton rbNewCode = ViewBindings.findChildViewById(rootView, id);
            if (rbNewCode == null) {
                break missingId;
            }

            id = R.id.rbOldCode;
            RadioButton rbOldCode = ViewBindings.findChildViewById(rootView, id);
            if (rbOldCode == null) {
                break missingId;
            }

            id = R.id.rbRf;
            RadioButton rbRf = ViewBindings.findChildViewById(rootView, id);
            if (rbRf == null) {
                break missingId;
            }

            // The groups are looked up last. Each group is found by its own ID, independent of
            // whether its buttons were found or where they sit.
            id = R.id.rgCode;
            RadioGroup rgCode = ViewBindings.findChildViewById(rootView, id);
            if (rgCode == null) {
                break missingId;
            }

            id = R.id.rgId;
            RadioGroup rgId = ViewBindings.findChildViewById(rootView, id);
            if (rgId == null) {
                break missingId;
            }

            id = R.id.rgMotor1;
            RadioGroup rgMotor1 = ViewBindings.findChildViewById(rootView, id);
            if (rgMotor1 == null) {
                break missingId;
            }

            id = R.id.rgMotor2;
            RadioGroup rgMotor2 = ViewBindings.findChildViewById(rootView, id);
            if (rgMotor2 == null) {
                break missingId;
            }

            id = R.id.rgMotor3;
            RadioGroup rgMotor3 = ViewBindings.findChildViewById(rootView, id);
            if (rgMotor3 == null) {
                break missingId;
            }

            id = R.id.rgMotor4;
            RadioGroup rgMotor4 = ViewBindings.findChildViewById(rootView, id);
            if (rgMotor4 == null) {
                break missingId;
            }

            id = R.id.rgTxType;
            RadioGroup rgTxType = ViewBindings.findChildViewById(rootView, id);
            if (rgTxType == null) {
                break missingId;
            }

            // The cast of rootView to ScrollView happens only here, after every child was found.
            // The arguments must follow the constructor's parameter order, for instance rbMotor1_1
            // in the rbMotor11 slot and rgTxType as the final argument.
            return new FrmcsBinding((ScrollView) rootView, btnSend, etM12Down, etM12DownPauseTime,
                    etM12DownStartTime, etM12Up, etM12UpPauseTime, etM12UpStartTime, etM1Down,
                    etM1DownPauseTime, etM1DownStartTime, etM1Up, etM1UpPauseTime, etM1UpStartTime,
                    etM2Down, etM2DownPauseTime, etM2DownStartTime, etM2Up, etM2UpPauseTime,
                    etM2UpStartTime, etM34Down, etM34DownPauseTime, etM34DownStartTime, etM34Up,
                    etM34UpPauseTime, etM34UpStartTime, etM3Down, etM3DownPauseTime,
                    etM3DownStartTime, etM3Up, etM3UpPauseTime, etM3UpStartTime, etM4Down,
                    etM4DownPauseTime, etM4DownStartTime, etM4Up, etM4UpPauseTime, etM4UpStartTime,
                    etTotalPauseTime, etTotalStartTime, rbBle, rbId1, rbId2, rbId3, rbId4, rbId5,
                    rbId6, rbId7, rbId8, rbId9, rbMotor1_1, rbMotor1_2, rbMotor1_3, rbMotor1_4,
                    rbMotor2_1, rbMotor2_2, rbMotor2_3, rbMotor2_4, rbMotor3_1, rbMotor3_2,
                    rbMotor3_3, rbMotor3_4, rbMotor4_1, rbMotor4_2, rbMotor4_3, rbMotor4_4,
                    rbNewCode, rbOldCode, rbRf, rgCode, rgId, rgMotor1, rgMotor2, rgMotor3,
                    rgMotor4, rgTxType);
        }
        // Reached only through a break, with id still holding the failing ID. If the R.id.rgId
        // lookup returned null, id equals R.id.rgId, and getResourceName returns its full name in
        // package:type/entry form for the message. This String local shares its name with the
        // label, which compiles because Java keeps labels and variables in separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers see a NullPointerException whose message ends with the resource name, so bind
        // never returns null. Because only the first missing ID is reported, more views may be
        // absent than the message names.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
