/*
 * Reads four tables (Pokemon, Objeto, Habilidad and Mt) and turns each row into a domain object.
 * Each table has a pair of static methods: one returns every row in a fixed order, the other
 * returns rows where any of several text columns exactly equals a search term. Every method opens
 * the connection through DBConnection, runs one query, copies each row's columns by name into a
 * new object, closes the result set and closes the connection in a finally block. Failures are
 * printed to standard output rather than thrown, so callers always get a list, which may be empty
 * or partial.
 */
package logic;

import domain.Habilidad;
import domain.Mt;
import domain.Objeto;
import domain.Pokemon;

import java.sql.ResultSet;
import java.util.ArrayList;

/**
 * Extending DBConnection lets the find methods call the inherited static crearConexion and
 * cerrarConexion without qualifying them; no method here creates a DBHelper instance.
 */
public class DBHelper extends DBConnection {
    
    /**
     * One instance shared by every call and used by the getAll methods to run their queries; the
     * connection is opened and closed through static calls on DBConnection, not through this
     * object.
     */
    private static DBConnection con = new DBConnection();

    // Doubles single quotes so the value cannot close the SQL string literal
    private static String escapar(String valor){
        // A null input stays null; for example it's becomes it''s, which the database reads back
        // as one quote inside the literal.
        return valor == null ? null : valor.replace("'", "''");
    }

    public static ArrayList<Pokemon> getAllPokemon(){
        
        ArrayList<Pokemon> p = new ArrayList();
        String q = "SELECT * FROM Pokemon ORDER BY numero";
        
        try{
            // The connection must be open before the query runs, and the finally block closes it
            // whether the loop finishes or an exception is thrown.
            DBConnection.crearConexion();
            ResultSet rs = con.executeQuery(q);
            
            while(rs.next()){
                // Columns are read by name and as strings, so a column missing from the table
                // throws here and ends the loop, leaving only the rows already added.
                p.add(new Pokemon(rs.getString("nombre"),rs.getString("numero"),rs.getString("descripcion"),rs.getString("tipoa"),rs.getString("tipob")));
            }

            rs.close();
             
            
        }catch(Exception e){
            // Only the message is printed and the exception goes no further, so an empty list can
            // mean either no matching rows or a failed query.
            System.out.println(e.getMessage());
        }finally{
            DBConnection.cerrarConexion();
        }
        return p;
    }
    
    public static ArrayList<Pokemon> findPokemon(String criterio){
        
        ArrayList<Pokemon> p = new ArrayList();
        // The term is escaped once, before it is inserted five times below. With a null term
        // StringBuilder appends the text null, so the query matches columns equal to that word.
        criterio = escapar(criterio);
        
        // Each column is compared with = against the whole term, so fire matches a row whose tipoa
        // or tipob is fire but not a nombre that merely contains it; one matching column is enough
        // to select the row.
        String q = new StringBuilder("SELECT * FROM Pokemon where nombre = ").append("'").append(criterio).append("'")
        .append(" OR ").append("numero = ").append("'").append(criterio).append("'")
        .append(" OR ").append("descripcion = ").append("'").append(criterio).append("'")
        .append(" OR ").append("tipoa = ").append("'").append(criterio).append("'")
        .append(" OR ").append("tipob = ").append("'").append(criterio).append("'")
        .append(" ORDER BY numero").toString();
    
        try{
            crearConexion();
            ResultSet rs = st.executeQuery(q);
            
            while(rs.next()){
                // The argument order here (nombre, numero, descripcion, tipoa, tipob) must match
                // both the Pokemon constructor and the mapping in getAllPokemon.
                p.add(new Pokemon(rs.getString("nombre"),rs.getString("numero"),rs.getString("descripcion"),rs.getString("tipoa"),rs.getString("tipob")));
            }

            rs.close();
             
            
        }catch(Exception e){
            System.out.println(e.getMessage());
        }finally{
            cerrarConexion();
        }
        return p;
    }
    
    public static ArrayList<Objeto> getAllObjeto(){
        
        ArrayList<Objeto> o = new ArrayList();
        // Items are sorted by name, while Pokemon rows are sorted by numero.
        String q = "SELECT * FROM Objeto ORDER BY nombre";
        
        try{
            DBConnection.crearConexion();
            ResultSet rs = con.executeQuery(q);
            
            while(rs.next()){
                o.add(new Objeto(rs.getString("nombre"),rs.getString("tipo"),rs.getString("imagen"),rs.getString("descripcion")));
            }

            rs.close();
             
            
        }catch(Exception e){
            System.out.println(e.getMessage());
        }finally{
            DBConnection.cerrarConexion();
        }
        return o;
    }
    
    public static ArrayList<Objeto> findObjeto(String criterio){
        
        ArrayList<Objeto> o = new ArrayList();
        criterio = escapar(criterio);
        
        // Only nombre, tipo and descripcion are compared; imagen is read back but never searched.
        String q = new StringBuilder("SELECT * FROM Objeto where nombre = ").append("'").append(criterio).append("'")
        .append(" OR ").append("tipo = ").append("'").append(criterio).append("'")
        .append(" OR ").append("descripcion = ").append("'").append(criterio).append("'")
        .append(" ORDER BY nombre").toString();
    
        try{
            DBConnection.crearConexion();
            ResultSet rs = st.executeQuery(q);
            
            while(rs.next()){
                o.add(new Objeto(rs.getString("nombre"),rs.getString("tipo"),rs.getString("imagen"),rs.getString("descripcion")));
            }

            rs.close();
             
            
        }catch(Exception e){
            System.out.println(e.getMessage());
        }finally{
            cerrarConexion();
        }
        return o;
    }
    
    public static ArrayList<Habilidad> getAllHabilidad(){
        
        ArrayList<Habilidad> h = new ArrayList();
        String q = "SELECT * FROM Habilidad ORDER BY nombre";
        
        try{
            DBConnection.crearConexion();
            ResultSet rs = con.executeQuery(q);
            
            while(rs.next()){
                h.add(new Habilidad(rs.getString("nombre"),rs.getString("descripcion")));
            }

            rs.close();
             
            
        }catch(Exception e){
            System.out.println(e.getMessage());
        }finally{
            DBConnection.cerrarConexion();
        }
        return h;
    }
    
    public static ArrayList<Habilidad> findHabilidad(String criterio){
        
        ArrayList<Habilidad> h = new ArrayList();
        criterio = escapar(criterio);
        
        // Only nombre and descripcion are compared, so a match needs the full name or the full
        // description text.
        String q = new StringBuilder("SELECT * FROM Habilidad where nombre = ").append("'").append(criterio).append("'")
        .append(" OR ").append("descripcion = ").append("'").append(criterio).append("'")
        .append(" ORDER BY nombre").toString();
    
        try{
            DBConnection.crearConexion();
            ResultSet rs = st.executeQuery(q);
            
            while(rs.next()){
                h.add(new Habilidad(rs.getString("nombre"),rs.getString("descripcion")));
            }

            rs.close();
             
            
        }catch(Exception e){
            System.out.println(e.getMessage());
        }finally{
            cerrarConexion();
        }
        return h;
    }
    
    public static ArrayList<Mt> getAllMt(){
        
        ArrayList<Mt> m = new ArrayList();
        String q = "SELECT * FROM Mt ORDER BY nombre";
        
        try{
            DBConnection.crearConexion();
            ResultSet rs = con.executeQuery(q);
            
            while(rs.next()){
                // All nine columns, including ataque, pp, pot and prec, are read as strings, so
                // any numeric conversion is left to Mt.
                m.add(new Mt(rs.getString("numero"),rs.getString("nombre"),rs.getString("tipo"),rs.getString("mo"),rs.getString("descripcion"),rs.getString("ataque"),rs.getString("pp"),rs.getString("pot"),rs.getString("prec")));
            }

            rs.close();
             
            
        }catch(Exception e){
            System.out.println(e.getMessage());
        }finally{
            DBConnection.cerrarConexion();
        }
        return m;
    }
    
    public static ArrayList<Mt> findMt(String criterio){
        
        ArrayList<Mt> m = new ArrayList();
        criterio = escapar(criterio);
        
        // Only nombre, descripcion and tipo are compared; a search by numero or mo returns no
        // rows.
        String q = new StringBuilder("SELECT * FROM Mt where nombre = ").append("'").append(criterio).append("'")
        .append(" OR ").append("descripcion = ").append("'").append(criterio).append("'")
        .append(" OR ").append("tipo = ").append("'").append(criterio).append("'")
        .append(" ORDER BY nombre").toString();
    
        try{
            DBConnection.crearConexion();
            ResultSet rs = st.executeQuery(q);
            
            while(rs.next()){
                m.add(new Mt(rs.getString("numero"),rs.getString("nombre"),rs.getString("tipo"),rs.getString("mo"),rs.getString("descripcion"),rs.getString("ataque"),rs.getString("pp"),rs.getString("pot"),rs.getString("prec")));
            }

            rs.close();
             
            
        }catch(Exception e){
            System.out.println(e.getMessage());
        }finally{
            cerrarConexion();
        }
        return m;
    }
}
