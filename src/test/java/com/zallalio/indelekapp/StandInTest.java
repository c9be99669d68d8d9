package com.zallalio.indelekapp;

import android.content.Context;
import android.os.Looper;

import com.zallalio.indelekapp.application.SPClass;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.net.InetAddress;
import java.sql.ResultSet;
import java.sql.Statement;
import java.time.Duration;

import standin.sqlserver.SqlServerStandIn;
import standin.webapi.WebApiStandIn;

import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the tests: starts the SQL Server and web API stand-ins on free loopback ports for each test, with their seed
 * data, and points the app's connection settings at them, as ChangeConnectionActivity would.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class StandInTest {
    protected static final String DB_USER = "indelek", DB_PASSWORD = "Ind3l3k";
    protected Context context;
    protected SqlServerStandIn sqlServer;
    protected WebApiStandIn webApi;

    @Before
    public void startStandIns() throws Exception {
        context = RuntimeEnvironment.getApplication();
        String host = InetAddress.getLoopbackAddress().getHostAddress();
        sqlServer = SqlServerStandIn.start(DB_USER, DB_PASSWORD);
        webApi = WebApiStandIn.start(host, sqlServer.getPort(), "ERP_CIE", DB_USER, DB_PASSWORD);
        new SPClass(context);
        SPClass.strSetSP("db_server", host);
        SPClass.intSetSP("db_port", sqlServer.getPort());
        SPClass.strSetSP("db_name", "ERP_CIE");
        SPClass.strSetSP("db_user", DB_USER);
        SPClass.strSetSP("db_password", DB_PASSWORD);
        SPClass.strSetSP("url_api", webApi.getBaseUrl());
    }

    @After
    public void stopStandIns() {
        webApi.close();
        sqlServer.close();
    }

    /** The session keys that the login writes, for the user of the stand-in's seed rows. */
    protected void session(int user, String name, boolean isAdmin, boolean isSupervisor, int sucursal) {
        new SPClass(context);
        SPClass.intSetSP("user", user);
        SPClass.strSetSP("name", name);
        SPClass.boolSetSP("isAdmin", isAdmin);
        SPClass.boolSetSP("isSupervisor", isSupervisor);
        SPClass.intSetSP("sucursal", sucursal);
    }

    /** Runs the main looper past the screens' postDelayed(…, 1000) work and the dialogs they show. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
    }

    /** One value of the stand-in's database, e.g. scalar("SELECT sucursal FROM Usuarios WHERE usuario = 2"). */
    protected Object scalar(String sql) throws Exception {
        try (Statement st = sqlServer.h2().createStatement(); ResultSet rs = st.executeQuery(sql)) {
            return rs.next() ? rs.getObject(1) : null;
        }
    }
}
