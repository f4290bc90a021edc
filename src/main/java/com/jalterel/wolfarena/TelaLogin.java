/*
 * Shows the login layout and starts the Arena activity when the btnGestao view is clicked; nothing
 * is read or checked before that.
 */
package com.jalterel.wolfarena;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class TelaLogin extends AppCompatActivity
{
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.login);
        this.findViewById(R.id.btnGestao).setOnClickListener(v -> this.startActivity(new Intent(this, Arena.class)));
    }
}
