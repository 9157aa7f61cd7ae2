/*
 * Keeps one process-wide JDBC connection and statement in static fields. crearConexion opens them
 * from the db.url, db.user and db.password system properties, falling back to a local PostgreSQL
 * database, and cerrarConexion releases the connection.
 */
package logic;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public class DBConnection {

    private static Connection conexion;
    static Statement st;

    static void crearConexion() throws SQLException {
        conexion = DriverManager.getConnection(
                System.getProperty("db.url", "jdbc:postgresql://localhost:5432/pokemon"),
                System.getProperty("db.user", "postgres"),
                System.getProperty("db.password", ""));
        st = conexion.createStatement();
    }

    /**
     * Runs on the shared static statement, so crearConexion must have been called first; otherwise
     * st is null.
     */
    ResultSet executeQuery(String q) throws SQLException {
        return st.executeQuery(q);
    }

    /**
     * Once conexion is null, further calls do nothing; a close failure is printed to standard
     * output, not thrown.
     */
    static void cerrarConexion() {
        try {
            if (conexion != null) {
                conexion.close();
                conexion = null;
            }
        } catch (SQLException e) {
            System.out.println(e.getMessage());
        }
    }
}
