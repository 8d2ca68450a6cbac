/*
 * Shows one instruction page: an image and, optionally, a numbered line of text. newInstance packs
 * the page number and the image and text resource ids into the arguments, and onCreate unpacks
 * them. onCreateView then binds the views, loads the image with Picasso and builds the text.
 */
package com.garmin.android.apps.virb.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.garmin.android.apps.virb.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public class InstructionFragment extends Fragment {
    public static final String IMAGE_ARG = "image";
    public static final String TEXT_ARG = "text";
    public static final String PAGE_NUMBER = "page";
    /**
     * A page number of 0 means no number prefix, and a text id of 0 means the text view is hidden.
     */
    int mPageNumber;
    int mTextId;
    int mImageId;

    @InjectView(R.id.instruction_image) ImageView mImage;
    @InjectView(R.id.instruction_text) TextView mText;
    
    public static InstructionFragment newInstance(int pageNumber, int imageId, int textId) {
        InstructionFragment instructionFragment = new InstructionFragment();
        
        Bundle bundle = new Bundle();
        bundle.putInt(PAGE_NUMBER, pageNumber);
        bundle.putInt(IMAGE_ARG, imageId);
        bundle.putInt(TEXT_ARG, textId);
        instructionFragment.setArguments(bundle);
        
        return instructionFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        mPageNumber = bundle.getInt(PAGE_NUMBER, 0);
        mTextId = bundle.getInt(TEXT_ARG, 0);
        mImageId = bundle.getInt(IMAGE_ARG, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View theView = inflater.inflate(R.layout.instruction_fragment, null, false);
        ButterKnife.inject(this, theView);

        // fit waits until the ImageView is measured and resizes the image to its bounds.
        // centerInside keeps the aspect ratio so the whole image fits inside.
        RequestCreator requestCreator = Picasso.with(getActivity()).load(mImageId);
        requestCreator.fit();
        requestCreator.centerInside();
        requestCreator.into(mImage);

        if (mTextId != 0) {
            // For page 3 with the text "Insert card" this yields "3. Insert card"; for page 0 it
            // yields just "Insert card".
            String text = mPageNumber != 0 ? Integer.toString(mPageNumber) + ". " : "";
            text += getString(mTextId);
            mText.setText(text);
        } else {
            // GONE rather than INVISIBLE, so the empty text takes up no space in the layout.
            mText.setVisibility(View.GONE);
        }

        return theView;
    }

    @Override public void onDestroyView() {
        // Resetting before the superclass call stops the fields referring to the old view, which
        // the fragment outlives once its view is destroyed.
        ButterKnife.reset(this);
        super.onDestroyView();
    }

}
