/*
 * A plain holder of two package-private view fields, with no behaviour.
 */
package com.dorroren.wispower_tongchen.relize;

import android.widget.Button;
import android.widget.ImageView;

/**
 * The target PicTest_ViewBinding binds: a button and an image. Nothing else of it is named
 * anywhere and nothing opens it.
 */
public class PicTest {
    Button button;
    ImageView imageView;
}
