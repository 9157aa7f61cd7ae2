/*
 * Prints every Pokemon, Objeto, Habilidad and Mt that DBHelper lists, then what each find method
 * returns for the search text given as the first command-line argument. Four lambdas each turn one
 * record into a single comma-separated line. The generic mostrar then prints a title followed by
 * those lines.
 */
import domain.Habilidad;
import domain.Mt;
import domain.Objeto;
import domain.Pokemon;
import logic.DBHelper;

import java.util.List;
import java.util.function.Function;

public class Ejemplo {

    public static void main(String[] args) {
        // With no arguments this throws ArrayIndexOutOfBoundsException before anything is printed.
        String criterio = args[0];
        // Field order is numero, nombre, tipoa, tipob, descripcion. String.join writes a null
        // field as the text null, so a Pokemon with no second type prints like "025, Pikachu,
        // Electrico, null, Raton".
        Function<Pokemon, String> pokemon = p -> String.join(", ", p.getNumero(), p.getNombre(), p.getTipoa(),
                p.getTipob(), p.getDescripcion());
        Function<Objeto, String> objeto = o -> String.join(", ", o.getNombre(), o.getTipo(), o.getImagen(),
                o.getDescripcion());
        Function<Habilidad, String> habilidad = h -> String.join(", ", h.getNombre(), h.getDescripcion());
        Function<Mt, String> mt = m -> String.join(", ", m.getNumero(), m.getNombre(), m.getTipo(), m.getMo(),
                m.getDescripcion(), m.getAtaque(), m.getPp(), m.getPot(), m.getPrec());

        mostrar("Pokemon", DBHelper.getAllPokemon(), pokemon);
        mostrar("Objetos", DBHelper.getAllObjeto(), objeto);
        mostrar("Habilidades", DBHelper.getAllHabilidad(), habilidad);
        mostrar("MT", DBHelper.getAllMt(), mt);
        mostrar("Pokemon con '" + criterio + "'", DBHelper.findPokemon(criterio), pokemon);
        mostrar("Objetos con '" + criterio + "'", DBHelper.findObjeto(criterio), objeto);
        mostrar("Habilidades con '" + criterio + "'", DBHelper.findHabilidad(criterio), habilidad);
        mostrar("MT con '" + criterio + "'", DBHelper.findMt(criterio), mt);
    }

    /**
     * Prints the title and a colon, then one line per element indented by two spaces; an empty
     * list prints only the title line.
     */
    private static <T> void mostrar(String titulo, List<T> lista, Function<T, String> texto) {
        System.out.println(titulo + ":");
        for (T t : lista) {
            System.out.println("  " + texto.apply(t));
        }
    }
}
