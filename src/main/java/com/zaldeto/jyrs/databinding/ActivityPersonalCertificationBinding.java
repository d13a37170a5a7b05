/*
 * Binds the activity_personal_certification layout to thirty-eight final view fields plus a
 * ConstraintLayout root. These are a submit button, seven text inputs, seven images, four Layer
 * helpers, a title bar, eleven text views and seven plain views. inflate expands the layout and
 * hands the root to bind, which looks up every view by id and either constructs the binding or
 * throws naming the first id it could not find. The field order, bind's lookup order and the
 * constructor's parameter order are three different orders, so an edit to one must not be copied
 * blindly into another.
 */
package com.zaldeto.jyrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaldeto.jyrs.R;
import com.zaldeto.jyrs.common.widget.TitleBar;

/**
 * Each instance holds the views of one inflated tree. Nothing here sets text, listeners or state.
 */
public final class ActivityPersonalCertificationBinding implements ViewBinding {
    /**
     * bind casts the passed root to ConstraintLayout, so the layout's top element must be one.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button btnSubmit;

    /**
     * The seven EditText fields are declared in an order that matches neither the constructor's
     * parameters nor bind's lookups. For example, editCode sits between editGrade and editHospital
     * here.
     */
    @NonNull
    public final EditText editDepartment;

    @NonNull
    public final EditText editGrade;

    @NonNull
    public final EditText editCode;

    @NonNull
    public final EditText editHospital;

    @NonNull
    public final EditText editJobTitle;

    @NonNull
    public final EditText editName;

    @NonNull
    public final EditText editOffice;

    /**
     * ivAdd and the six numbered arrowhead images are found by separate ids. In this code the
     * numbers only distinguish the ids and carry no order that anything relies on.
     */
    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final ImageView ivArrowhead1;

    @NonNull
    public final ImageView ivArrowhead2;

    @NonNull
    public final ImageView ivArrowhead3;

    @NonNull
    public final ImageView ivArrowhead4;

    @NonNull
    public final ImageView ivArrowhead5;

    @NonNull
    public final ImageView ivArrowhead6;

    /**
     * Four ConstraintLayout Layer helpers. A Layer refers to other views of the layout by id
     * rather than holding them as children. laDepartment has a shorter prefix than the other
     * three, and bind looks it up by exactly that id.
     */
    @NonNull
    public final Layer laDepartment;

    @NonNull
    public final Layer layerAddImage;

    @NonNull
    public final Layer layerCity;

    @NonNull
    public final Layer layerGrade;

    @NonNull
    public final TitleBar titleBar;

    /**
     * tvDescription, tvDescription1 and tvDescription2 are three distinct ids, and bind fails
     * unless all three exist in the layout.
     */
    @NonNull
    public final TextView tvDepartment;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvDescription1;

    @NonNull
    public final TextView tvDescription2;

    @NonNull
    public final TextView tvGrade;

    @NonNull
    public final TextView tvHospital;

    @NonNull
    public final TextView tvJobTitle;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvOffice;

    @NonNull
    public final TextView tvProvincial;

    @NonNull
    public final TextView tvProvincialName;

    /**
     * Typed only as View, view2 to view7 and viewDivider accept a view of any class under their
     * ids. For them, only absence can stop bind.
     */
    @NonNull
    public final View view2;

    @NonNull
    public final View view3;

    @NonNull
    public final View view4;

    @NonNull
    public final View view5;

    @NonNull
    public final View view6;

    @NonNull
    public final View view7;

    @NonNull
    public final View viewDivider;

    /**
     * The parameters are grouped by view type and ordered alphabetically within each group, which
     * puts editCode before editDepartment. Any call must follow this list, not the field order.
     */
    public ActivityPersonalCertificationBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnSubmit, @NonNull EditText editCode, @NonNull EditText editDepartment,
            @NonNull EditText editGrade, @NonNull EditText editHospital,
            @NonNull EditText editJobTitle, @NonNull EditText editName, @NonNull EditText editOffice,
            @NonNull ImageView ivAdd, @NonNull ImageView ivArrowhead1,
            @NonNull ImageView ivArrowhead2, @NonNull ImageView ivArrowhead3,
            @NonNull ImageView ivArrowhead4, @NonNull ImageView ivArrowhead5,
            @NonNull ImageView ivArrowhead6, @NonNull Layer laDepartment,
            @NonNull Layer layerAddImage, @NonNull Layer layerCity, @NonNull Layer layerGrade,
            @NonNull TitleBar titleBar, @NonNull TextView tvDepartment,
            @NonNull TextView tvDescription, @NonNull TextView tvDescription1,
            @NonNull TextView tvDescription2, @NonNull TextView tvGrade,
            @NonNull TextView tvHospital, @NonNull TextView tvJobTitle, @NonNull TextView tvName,
            @NonNull TextView tvOffice, @NonNull TextView tvProvincial,
            @NonNull TextView tvProvincialName, @NonNull View view2, @NonNull View view3,
            @NonNull View view4, @NonNull View view5, @NonNull View view6, @NonNull View view7,
            @NonNull View viewDivider) {
        // Plain stores with no checks. The @NonNull fields hold only because bind aborts on any
        // null lookup before calling this.
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.editCode = editCode;
        this.editDepartment = editDepartment;
        this.editGrade = editGrade;
        this.editHospital = editHospital;
        this.editJobTitle = editJobTitle;
        this.editName = editName;
        this.editOffice = editOffice;
        this.ivAdd = ivAdd;
        this.ivArrowhead1 = ivArrowhead1;
        this.ivArrowhead2 = ivArrowhead2;
        this.ivArrowhead3 = ivArrowhead3;
        this.ivArrowhead4 = ivArrowhead4;
        this.ivArrowhead5 = ivArrowhead5;
        this.ivArrowhead6 = ivArrowhead6;
        this.laDepartment = laDepartment;
        this.layerAddImage = layerAddImage;
        this.layerCity = layerCity;
        this.layerGrade = layerGrade;
        this.titleBar = titleBar;
        this.tvDepartment = tvDepartment;
        this.tvDescription = tvDescription;
        this.tvDescription1 = tvDescription1;
        this.tvDescription2 = tvDescription2;
        this.tvGrade = tvGrade;
        this.tvHospital = tvHospital;
        this.tvJobTitle = tvJobTitle;
        this.tvName = tvName;
        this.tvOffice = tvOffice;
        this.tvProvincial = tvProvincial;
        this.tvProvincialName = tvProvincialName;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
        this.view6 = view6;
        this.view7 = view7;
        this.viewDivider = viewDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPersonalCertificationBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no container layout params, and false keeps the null
        // parent from being dereferenced.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPersonalCertificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so it returns the layout root itself. When parent is
        // non-null it still supplies layout params, and any attaching is done by addView below.
        View root = inflater.inflate(R.layout.activity_personal_certification, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPersonalCertificationBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        // Lookups stop at the first null, in this order rather than field order. If editCode and
        // editHospital were both absent, the message would name editHospital, because editHospital
        // is checked before editCode here.
        missingId: {
            id = R.id.btnSubmit;
            // findChildViewById searches the root's descendants, not the root itself, and returns
            // null when no view has the id. A view of another class under the id fails at the
            // assignment with ClassCastException.
            Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.editDepartment;
            EditText editDepartment = ViewBindings.findChildViewById(rootView, id);
            if (editDepartment == null) {
                break missingId;
            }

            id = R.id.editGrade;
            EditText editGrade = ViewBindings.findChildViewById(rootView, id);
            if (editGrade == null) {
                break missingId;
            }

            id = R.id.editHospital;
            EditText editHospital = ViewBindings.findChildViewById(rootView, id);
            if (editHospital == null) {
                break missingId;
            }

            id = R.id.editJobTitle;
            EditText editJobTitle = ViewBindings.findChildViewById(rootView, id);
            if (editJobTitle == null) {
                break missingId;
            }

            // editCode is looked up here, after editJobTitle, although it is declared before
            // editHospital and passed before editDepartment.
            id = R.id.editCode;
            EditText editCode = ViewBindings.findChildViewById(rootView, id);
            if (editCode == null) {
                break missingId;
            }

            id = R.id.editName;
            EditText editName = ViewBindings.findChildViewById(rootView, id);
            if (editName == null) {
                break missingId;
            }

            id = R.id.editOffice;
            EditText editOffice = ViewBindings.findChildViewById(rootView, id);
            if (editOffice == null) {
                break missingId;
            }

            id = R.id.ivAdd;
            ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.ivArrowhead1;
            ImageView ivArrowhead1 = ViewBindings.findChildViewById(rootView, id);
            if (ivArrowhead1 == null) {
                break missingId;
            }

            id = R.id.ivArrowhead2;
            ImageView ivArrowhead2 = ViewBindings.findChildViewById(rootView, id);
            if (ivArrowhead2 == null) {
                break missingId;
            }

            id = R.id.ivArrowhead3;
            ImageView ivArrowhead3 = ViewBindings.findChildViewById(rootView, id);
            if (ivArrowhead3 == null) {
                break missingId;
            }

            id = R.id.ivArrowhead4;
            ImageView ivArrowhead4 = ViewBindings.findChildViewById(rootView, id);
            if (ivArrowhead4 == null) {
                break missingId;
            }

            id = R.id.ivArrowhead5;
            ImageView ivArrowhead5 = ViewBindings.findChildViewById(rootView, id);
            if (ivArrowhead5 == null) {
                break missingId;
            }

            id = R.id.ivArrowhead6;
            ImageView ivArrowhead6 = ViewBindings.findChildViewById(rootView, id);
            if (ivArrowhead6 == null) {
                break missingId;
            }

            id = R.id.laDepartment;
            Layer laDepartment = ViewBindings.findChildViewById(rootView, id);
            if (laDepartment == null) {
                break missingId;
            }

            id = R.id.layerAddImage;
            Layer layerAddImage = ViewBindings.findChildViewById(rootView, id);
            if (layerAddImage == null) {
                break missingId;
            }

            id = R.id.layerCity;
            Layer layerCity = ViewBindings.findChildViewById(rootView, id);
            if (layerCity == null) {
                break missingId;
            }

            id = R.id.layerGrade;
            Layer layerGrade = ViewBindings.findChildViewById(rootView, id);
            if (layerGrade == null) {
                break missingId;
            }

            id = R.id.titleBar;
            // TitleBar is the app's own widget, so a view of another class under this id fails
            // here with ClassCastException rather than the missing-view error.
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tvDepartment;
            TextView tvDepartment = ViewBindings.findChildViewById(rootView, id);
            if (tvDepartment == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvDescription1;
            TextView tvDescription1 = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription1 == null) {
                break missingId;
            }

            id = R.id.tvDescription2;
            TextView tvDescription2 = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription2 == null) {
                break missingId;
            }

            id = R.id.tvGrade;
            TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
            if (tvGrade == null) {
                break missingId;
            }

            id = R.id.tvHospital;
            TextView tvHospital = ViewBindings.findChildViewById(rootView, id);
            if (tvHospital == null) {
                break missingId;
            }

            id = R.id.tvJobTitle;
            TextView tvJobTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvJobTitle == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvOffice;
            TextView tvOffice = ViewBindings.findChildViewById(rootView, id);
            if (tvOffice == null) {
                break missingId;
            }

            id = R.id.tvProvincial;
            TextView tvProvincial = ViewBindings.findChildViewById(rootView, id);
            if (tvProvincial == null) {
                break missingId;
            }

            id = R.id.tvProvincialName;
            TextView tvProvincialName = ViewBindings.findChildViewById(rootView, id);
            if (tvProvincialName == null) {
                break missingId;
            }

            id = R.id.view2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            id = R.id.view3;
            View view3 = ViewBindings.findChildViewById(rootView, id);
            if (view3 == null) {
                break missingId;
            }

            id = R.id.view4;
            View view4 = ViewBindings.findChildViewById(rootView, id);
            if (view4 == null) {
                break missingId;
            }

            id = R.id.view5;
            View view5 = ViewBindings.findChildViewById(rootView, id);
            if (view5 == null) {
                break missingId;
            }

            id = R.id.view6;
            View view6 = ViewBindings.findChildViewById(rootView, id);
            if (view6 == null) {
                break missingId;
            }

            id = R.id.view7;
            View view7 = ViewBindings.findChildViewById(rootView, id);
            if (view7 == null) {
                break missingId;
            }

            id = R.id.viewDivider;
            // viewDivider is checked last, so its absence is reported only when every other view
            // was found.
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            // Arguments follow the constructor's list, not the lookup order above, so editCode
            // comes right after btnSubmit. The root cast runs only after every lookup passed, so a
            // wrong root class surfaces here as ClassCastException.
            return new ActivityPersonalCertificationBinding((ConstraintLayout) rootView, btnSubmit,
                    editCode, editDepartment, editGrade, editHospital, editJobTitle, editName, editOffice,
                    ivAdd, ivArrowhead1, ivArrowhead2, ivArrowhead3, ivArrowhead4, ivArrowhead5, ivArrowhead6,
                    laDepartment, layerAddImage, layerCity, layerGrade, titleBar, tvDepartment,
                    tvDescription, tvDescription1, tvDescription2, tvGrade, tvHospital, tvJobTitle,
                    tvName, tvOffice, tvProvincial, tvProvincialName, view2, view3, view4, view5,
                    view6, view7, viewDivider);
        }
        // Reached only by a break, so id still names the first failed lookup. getResourceName
        // turns it into the package:type/name form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
