/*
 * Tests DBHelper's list and search methods against a live database seeded with fixed rows.
 * cargarDatos opens a connection once before any test, empties and refills the Pokemon, Objeto,
 * Habilidad and Mt tables from the arrays below, then closes it. Each helper turns the returned
 * objects back into String arrays in the seed column order, so assertArrayEquals can compare them
 * with the seed rows directly.
 */
package logic;

import domain.Habilidad;
import domain.Mt;
import domain.Objeto;
import domain.Pokemon;
import org.junit.BeforeClass;
import org.junit.Test;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.List;
import java.util.Properties;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

public class DBHelperTest {

    /**
     * Rows follow table column order (numero, nombre, descripcion, tipoa, tipob); the null tipob
     * and the apostrophe in Farfetch'd are used by later tests.
     */
    private static final String[][] POKEMON = {
            {"025", "Pikachu", "Raton", "Electrico", null},
            {"001", "Bulbasaur", "Semilla", "Planta", "Veneno"},
            {"083", "Farfetch'd", "Pato", "Normal", "Volador"}};
    private static final String[][] OBJETO = {
            {"Pocion", "Medicina", "pocion.png", "20 PS"},
            {"Baya Aranja", "Baya", "baya.png", "10 PS"}};
    private static final String[][] HABILIDAD = {
            {"Espesura", "Potencia Planta"},
            {"Electricidad Estatica", "Paraliza"}};
    private static final String[][] MT = {
            {"MT24", "Rayo", "Electrico", "No", "Puede paralizar", "Especial", "15", "90", "100"},
            {"MT01", "Puño Certero", "Lucha", "No", "Golpe", "Fisico", "20", "150", "100"}};

    @BeforeClass
    public static void cargarDatos() throws SQLException {
        // The finally block closes the connection even if an insert fails, so setup leaves no
        // connection open.
        DBConnection.crearConexion();
        try {
            insertar("Pokemon", POKEMON);
            insertar("Objeto", OBJETO);
            insertar("Habilidad", HABILIDAD);
            insertar("Mt", MT);
        } finally {
            DBConnection.cerrarConexion();
        }
    }

    private static void insertar(String tabla, String[][] filas) throws SQLException {
        // Deleting first makes setup repeatable: after every run the table holds exactly these
        // rows.
        DBConnection.st.executeUpdate("DELETE FROM " + tabla);
        // The placeholder count comes from the first row: 5 values give "(?, ?, ?, ?, ?)", one "?"
        // plus four ", ?". The INSERT names no columns, so each array must follow the table's
        // column order. An empty filas array would throw ArrayIndexOutOfBoundsException.
        PreparedStatement ps = DBConnection.st.getConnection().prepareStatement(
                "INSERT INTO " + tabla + " VALUES (?" + ", ?".repeat(filas[0].length - 1) + ")");
        for (String[] fila : filas) {
            for (int i = 0; i < fila.length; i++) {
                ps.setString(i + 1, fila[i]);
            }
            ps.executeUpdate();
        }
    }

    /**
     * Maps fields in the same order as the seed arrays so each returned row compares element by
     * element.
     */
    private static Object[] pokemon(List<Pokemon> lista) {
        return lista.stream().map(p -> new String[]{p.getNumero(), p.getNombre(), p.getDescripcion(), p.getTipoa(),
                p.getTipob()}).toArray();
    }

    private static Object[] objetos(List<Objeto> lista) {
        return lista.stream().map(o -> new String[]{o.getNombre(), o.getTipo(), o.getImagen(), o.getDescripcion()})
                .toArray();
    }

    private static Object[] habilidades(List<Habilidad> lista) {
        return lista.stream().map(h -> new String[]{h.getNombre(), h.getDescripcion()}).toArray();
    }

    private static Object[] mts(List<Mt> lista) {
        return lista.stream().map(m -> new String[]{m.getNumero(), m.getNombre(), m.getTipo(), m.getMo(),
                m.getDescripcion(), m.getAtaque(), m.getPp(), m.getPot(), m.getPrec()}).toArray();
    }

    @Test
    public void getAllPokemonOrdenaPorNumero() {
        // Numbers are zero-padded, so 001, 025, 083 is the expected order whether compared as text
        // or as numbers.
        assertArrayEquals(new String[][]{POKEMON[1], POKEMON[0], POKEMON[2]}, pokemon(DBHelper.getAllPokemon()));
    }

    @Test
    public void findPokemonBuscaPorTipo() {
        assertArrayEquals(new String[][]{POKEMON[1]}, pokemon(DBHelper.findPokemon("Planta")));
    }

    @Test
    public void getAllObjetoOrdenaPorNombre() {
        assertArrayEquals(new String[][]{OBJETO[1], OBJETO[0]}, objetos(DBHelper.getAllObjeto()));
    }

    @Test
    public void findObjetoBuscaPorTipo() {
        assertArrayEquals(new String[][]{OBJETO[0]}, objetos(DBHelper.findObjeto("Medicina")));
    }

    @Test
    public void getAllHabilidadOrdenaPorNombre() {
        // "Electricidad Estatica" precedes "Espesura" because 'l' sorts before 's'.
        assertArrayEquals(new String[][]{HABILIDAD[1], HABILIDAD[0]}, habilidades(DBHelper.getAllHabilidad()));
    }

    @Test
    public void findHabilidadBuscaPorDescripcion() {
        assertArrayEquals(new String[][]{HABILIDAD[1]}, habilidades(DBHelper.findHabilidad("Paraliza")));
    }

    @Test
    public void getAllMtOrdenaPorNombre() {
        // Puño Certero precedes Rayo by nombre, and MT01 precedes MT24 by numero, so this data
        // cannot tell those two orderings apart.
        assertArrayEquals(new String[][]{MT[1], MT[0]}, mts(DBHelper.getAllMt()));
    }

    @Test
    public void findMtBuscaPorTipo() {
        assertArrayEquals(new String[][]{MT[0]}, mts(DBHelper.findMt("Electrico")));
    }

    @Test
    public void criterioConComillaOSinCoincidencias() {
        // The single quote in Farfetch'd must still produce a match, and a criterion that matches
        // nothing must give an empty list rather than fail.
        assertArrayEquals(new String[][]{POKEMON[2]}, pokemon(DBHelper.findPokemon("Farfetch'd")));
        assertTrue(DBHelper.findObjeto("Nada").isEmpty());
    }

    @Test
    public void servidorInalcanzableDevuelveListaVacia() {
        // Properties are cloned and restored in finally so the unreachable URL on port 1 does not
        // leak into other tests; the failed connection must yield an empty list.
        Properties antes = (Properties) System.getProperties().clone();
        System.setProperty("db.url", "jdbc:postgresql://localhost:1/pokemon");
        try {
            assertTrue(DBHelper.getAllPokemon().isEmpty());
        } finally {
            System.setProperties(antes);
        }
    }
}
