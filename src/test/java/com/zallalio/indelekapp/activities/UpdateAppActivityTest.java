package com.zallalio.indelekapp.activities;

import android.content.Intent;
import android.widget.TextView;

import com.zallalio.indelekapp.R;
import com.zallalio.indelekapp.StandInTest;
import com.zallalio.indelekapp.application.FunctionsApp;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class UpdateAppActivityTest extends StandInTest {

    @Test
    public void reportsANewerVersionAndGoesBackToTheMenu() {
        webApi.setLatestVersion("1.1", 2);
        session(2, "Surtidor", false, false, 2);
        MainActivity caller = Robolectric.buildActivity(MainActivity.class).setup().get();
        new FunctionsApp(caller).goUpdateAppActivity();
        Intent started = shadowOf(caller).getNextStartedActivity();
        assertEquals(UpdateAppActivity.class.getName(), started.getComponent().getClassName());
        // Opening the update screen finishes the menu, so going back has to start the menu again
        // rather than just close.
        assertTrue(caller.isFinishing());
        UpdateAppActivity screen = Robolectric.buildActivity(UpdateAppActivity.class, started).setup().get();
        idle();

        assertEquals("Versión instalada: 1.0", ((TextView) screen.findViewById(R.id.txtViewVersion)).getText().toString());
        assertEquals("Hay una nueva versión disponible: 1.1", ((TextView) screen.findViewById(R.id.txtViewStatus)).getText().toString());

        // onBackPressed is called directly, as the system back key would call it.
        screen.onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
