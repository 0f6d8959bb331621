package com.wellalor.torchlight.activities;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The base of the app's screens after the splash.
 */
public abstract class BaseActivity extends AppCompatActivity {
}
