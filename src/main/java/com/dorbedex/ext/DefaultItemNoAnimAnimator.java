package com.dorbedex.ext;

import androidx.recyclerview.widget.DefaultItemAnimator;

/** The item animator that removeAllAnimation attaches and then sets to no animation. */
public class DefaultItemNoAnimAnimator extends DefaultItemAnimator {
}
