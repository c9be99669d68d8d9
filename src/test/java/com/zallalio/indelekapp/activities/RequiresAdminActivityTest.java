package com.zallalio.indelekapp.activities;

import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import com.zallalio.indelekapp.R;
import com.zallalio.indelekapp.application.FunctionsApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RequiresAdminActivityTest {

    @Test
    public void showsTheTextItIsStartedWithAndClosesOnOk() {
        MainActivity caller = Robolectric.buildActivity(MainActivity.class).setup().get();
        new FunctionsApp(caller).goRequiresAdminActivity("El pedido es de otra sucursal, pide autorización al gerente");

        Intent started = shadowOf(caller).getNextStartedActivity();
        assertEquals(RequiresAdminActivity.class.getName(), started.getComponent().getClassName());
        // The screen is built from the intent the caller started, so the text can reach it only
        // through that intent.
        RequiresAdminActivity screen = Robolectric.buildActivity(RequiresAdminActivity.class, started).setup().get();
        assertEquals("El pedido es de otra sucursal, pide autorización al gerente",
                ((TextView) screen.findViewById(R.id.txtViewText)).getText().toString());

        ((Button) screen.findViewById(R.id.btnOk)).performClick();
        // OK must close the screen by finishing it.
        assertTrue(screen.isFinishing());
    }
}
