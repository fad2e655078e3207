/*
 * Stand-in for the simulation engine (host program) that this project's code is written against.
 * It is not part of the project: written from the project's calls only, it does what those calls
 * rely on and nothing more.
 */
package com.xj.anylogic;

import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/**
 * A database reached through JDBC. The model names its files by a fixed Windows path; the system
 * property {@code belvevo.data.dir} gives the folder in which the file of that name (the path's last
 * segment) is opened, the working folder when it is not set. The connection is opened by
 * {@link #_connect()} or by the first call that needs it, never by the constructor. Errors are
 * reported through {@link Engine#setError}; the call then returns false or null.
 */
public class DataSource {
    private static final String ACCESS_DRIVER = "Microsoft Access Driver (*.mdb)";

    private final String file;
    private final String driver;
    private final String user;
    private final String password;
    private Connection connection;

    /**
     * @param isFile   true: {@code file} names a database file (every caller passes true)
     * @param file     the database file
     * @param driver   the driver's name; the Access driver is served by UCanAccess
     * @param url      a connection string instead of the file (every caller passes null)
     * @param user     user name
     * @param password password
     */
    public DataSource(boolean isFile, String file, String driver, String url, String user, String password) {
        this.file = file;
        this.driver = driver;
        this.user = user;
        this.password = password;
    }

    private Connection open() throws SQLException {
        if (connection == null) {
            if (!ACCESS_DRIVER.equals(driver)) {
                throw new SQLException("No JDBC driver for " + driver);
            }
            Path path = Path.of(System.getProperty("belvevo.data.dir", ""), file.substring(file.lastIndexOf('\\') + 1));
            connection = DriverManager.getConnection("jdbc:ucanaccess://" + path.toAbsolutePath(), user, password);
        }
        return connection;
    }

    private void report(SQLException e) {
        Engine.setError("Database " + file + ": " + e.getMessage());
    }

    public boolean _connect() {
        try {
            open();
            return true;
        } catch (SQLException e) {
            report(e);
            return false;
        }
    }

    public boolean _disconnect() {
        try {
            if (connection != null) {
                connection.close();
            }
            connection = null;
            return true;
        } catch (SQLException e) {
            report(e);
            return false;
        }
    }

    public Connection _getConnection() {
        try {
            return open();
        } catch (SQLException e) {
            report(e);
            return null;
        }
    }

    public Statement _getStatement() {
        try {
            return open().createStatement();
        } catch (SQLException e) {
            report(e);
            return null;
        }
    }

    /** The first column of the first row of the query, null when it has no row. */
    public String _getValue(String sql) {
        try (Statement s = open().createStatement(); ResultSet r = s.executeQuery(sql)) {
            return r.next() ? r.getString(1) : null;
        } catch (SQLException e) {
            report(e);
            return null;
        }
    }

    /** The first row of the query, column name to value; null values are left out. */
    public Hashtable<String, Object> _getRow(String sql) {
        try (Statement s = open().createStatement(); ResultSet r = s.executeQuery(sql)) {
            Hashtable<String, Object> row = new Hashtable<>();
            ResultSetMetaData m = r.getMetaData();
            if (r.next()) {
                for (int i = 1; i <= m.getColumnCount(); i++) {
                    Object value = r.getObject(i);
                    if (value != null) {
                        row.put(m.getColumnLabel(i), value);
                    }
                }
            }
            return row;
        } catch (SQLException e) {
            report(e);
            return null;
        }
    }

    /**
     * The rows of the query {@code rows}, each as the values of the columns named in {@code cols}
     * (comma-separated, in that order): an {@code Object[row][column]}.
     */
    public Object _getMatrix(String rows, String cols) {
        String[] names = cols.split(",");
        try (Statement s = open().createStatement(); ResultSet r = s.executeQuery(rows)) {
            List<Object[]> matrix = new ArrayList<>();
            while (r.next()) {
                Object[] row = new Object[names.length];
                for (int i = 0; i < names.length; i++) {
                    row[i] = r.getObject(names[i].trim());
                }
                matrix.add(row);
            }
            return matrix.toArray(new Object[0][]);
        } catch (SQLException e) {
            report(e);
            return null;
        }
    }

    /** SELECT fields FROM name [WHERE criteria] [ORDER BY sort]; no fields means all. */
    public ResultSet _getTableResultSet(String name, String fields, String criteria, String sort) {
        return _getResultSet("SELECT " + (blank(fields) ? "*" : fields) + " FROM " + name
                + (blank(criteria) ? "" : " WHERE " + criteria) + (blank(sort) ? "" : " ORDER BY " + sort));
    }

    /** A saved query of the database, read like a table. */
    public ResultSet _getQueryResultSet(String name, String fields, String criteria, String sort) {
        return _getTableResultSet(name, fields, criteria, sort);
    }

    private static boolean blank(String s) {
        return s == null || s.isEmpty();
    }

    public ResultSet _getResultSet(String sql) {
        try {
            return open().createStatement().executeQuery(sql);
        } catch (SQLException e) {
            report(e);
            return null;
        }
    }

    public boolean _modify(String sql) {
        try (Statement s = open().createStatement()) {
            s.executeUpdate(sql);
            return true;
        } catch (SQLException e) {
            report(e);
            return false;
        }
    }

    /** The column's JDBC type ({@link java.sql.Types}). */
    public Integer _getFieldType(String table, String col) {
        try (Statement s = open().createStatement(); ResultSet r = s.executeQuery("SELECT " + col + " FROM " + table + " WHERE 1 = 0")) {
            return r.getMetaData().getColumnType(1);
        } catch (SQLException e) {
            report(e);
            return null;
        }
    }
}
