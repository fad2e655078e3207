/*
 * Tests SimData3 and SimData4 against a small Access database built once in a temporary folder
 * before any test runs. createDatabase writes a three-row table through UCanAccess, then adds a
 * saved query straight into the system tables with Jackcess, and only then sets belvevo.data.dir
 * so the classes under test open the file from that folder. All tests share that table, so
 * modifyThenReadBack deletes the row it inserts to keep the count at three whatever the test
 * order. After all tests, disconnect closes the connection and clears the property.
 */
package belvevo;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.github.spannm.jackcess.Database;
import io.github.spannm.jackcess.DatabaseBuilder;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SimDataTest {
    @TempDir
    static Path dir;

    /**
     * SimData3.mdb in the folder named by belvevo.data.dir: a table, and a saved query over it written
     * into the system tables (UCanAccess does not create queries).
     */
    @BeforeAll
    static void createDatabase() throws Exception {
        Path file = dir.resolve("SimData3.mdb");
        // immediatelyReleaseResources lets go of the file when the connection closes, so Jackcess
        // can open it in the next step.
        String url = "jdbc:ucanaccess://" + file + ";newDatabaseVersion=V2003;immediatelyReleaseResources=true";
        try (Connection c = DriverManager.getConnection(url); Statement s = c.createStatement()) {
            s.execute("CREATE TABLE people (id LONG, name VARCHAR(20), rate DOUBLE)");
            // Bob's rate is NULL, so the saved query's filter keeps only Ann and Cy.
            s.execute("INSERT INTO people VALUES (1, 'Ann', 0.5), (2, 'Bob', NULL), (3, 'Cy', 1.5)");
        }
        try (Database db = DatabaseBuilder.open(file)) {
            // a query object (type 5) in the Tables folder (251658241), then its definition rows
            db.getSystemTable("MSysObjects").addRowFromMap(new HashMap<>(
                    Map.of("Id", 9999, "ParentId", 251658241, "Name", "rated", "Type", 5, "Flags", 0)));
            // SELECT id, name FROM people WHERE rate IS NOT NULL: attribute, flag, table, expression
            Object[][] rows = {{0, 1, null, null}, {5, 0, "people", null}, {6, 0, null, "id"}, {6, 0, null, "name"},
                {8, 0, null, "rate IS NOT NULL"}};
            // The index i becomes each definition row's one-byte key, so the five rows get
            // different keys.
            for (int i = 0; i < rows.length; i++) {
                db.getSystemTable("MSysQueries")
                        .addRow(9999, rows[i][0], new byte[] {(byte) i}, rows[i][2], null, rows[i][3], rows[i][1], null);
            }
        }
        // Set only after the file is complete, so nothing opens a half-built database.
        System.setProperty("belvevo.data.dir", dir.toString());
    }

    @AfterAll
    static void disconnect() {
        assertTrue(SimData3.disconnect());
        System.clearProperty("belvevo.data.dir");
    }

    /**
     * Reads the result set to its end and keeps the name column in the query's order.
     */
    private static List<String> names(ResultSet r) throws Exception {
        List<String> names = new ArrayList<>();
        while (r.next()) {
            names.add(r.getString("name"));
        }
        return names;
    }

    @Test
    void valueRowAndMatrix() {
        assertTrue(SimData3.connect());
        assertEquals("Bob", SimData3.getValue("SELECT name, id FROM people WHERE id = 2"));
        assertNull(SimData3.getValue("SELECT name FROM people WHERE id = 9"));
        // Only the first row (id 2) is expected, with no rate entry because Bob's rate is null.
        assertEquals(Map.of("id", 2, "name", "Bob"), SimData3.getRow("SELECT * FROM people WHERE id >= 2"));
        assertArrayEquals(new Object[][] {{"Ann", 1}, {"Bob", 2}, {"Cy", 3}},
                (Object[][]) SimData3.getMatrix("SELECT * FROM people ORDER BY id", "name, id"));
    }

    @Test
    void tableAndQueryResultSets() throws Exception {
        // id > 1 leaves Bob and Cy; sorting by name descending gives Cy, then Bob.
        assertEquals(List.of("Cy", "Bob"), names(SimData3.getTableResultSet("people", "name", "id > 1", "name DESC")));
        // Null fields and empty criteria and sort mean every column and row, in stored order.
        assertEquals(List.of("Ann", "Bob", "Cy"), names(SimData3.getTableResultSet("people", null, null, "")));
        // The saved query drops Bob; id DESC puts Cy (3) before Ann (1).
        assertEquals(List.of("Cy", "Ann"), names(SimData3.getQueryResultSet("rated", "id, name", "", "id DESC")));
    }

    @Test
    void modifyThenReadBack() throws Exception {
        assertTrue(SimData3.modify("INSERT INTO people VALUES (4, 'Dee', 2.5)"));
        assertEquals(List.of("Dee"), names(SimData3.getResultSet("SELECT name FROM people WHERE rate > 2")));
        assertTrue(SimData3.modify("DELETE FROM people WHERE id = 4"));
        // getValue returns text, so the count is compared as the string "3".
        assertEquals("3", SimData3.getValue("SELECT COUNT(*) FROM people"));
        // A failing statement gives false or null rather than an exception.
        assertFalse(SimData3.modify("UPDATE nowhere SET id = 1"));
        assertNull(SimData3.getResultSet("SELECT nothing FROM people"));
    }

    @Test
    void fieldType() {
        // The LONG column reports the JDBC type INTEGER.
        assertEquals(Types.INTEGER, SimData3.getFieldType("people", "id"));
        assertEquals(Types.VARCHAR, SimData3.getFieldType("people", "name"));
        assertEquals(Types.DOUBLE, SimData3.getFieldType("people", "rate"));
    }

    @Test
    void missingFileFails() {
        // SimData4's file is not created here, so connect fails and later calls give null.
        assertFalse(SimData4.connect());
        assertNull(SimData4.getValue("SELECT 1"));
        assertNull(SimData4.getConnection());
    }
}
