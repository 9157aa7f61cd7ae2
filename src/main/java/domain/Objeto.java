/*
 * Holds an Objeto's nombre, tipo, imagen (a file name such as pocion.png in the tests) and
 * descripcion, set only in the constructor, in the same order the tests insert and compare
 * columns.
 */
package domain;

public class Objeto {

    private String nombre;
    private String tipo;
    private String imagen;
    private String descripcion;

    public Objeto(String nombre, String tipo, String imagen, String descripcion) {
        this.nombre = nombre;
        this.tipo = tipo;
        this.imagen = imagen;
        this.descripcion = descripcion;
    }

    public String getNombre() {
        return nombre;
    }

    public String getTipo() {
        return tipo;
    }

    public String getImagen() {
        return imagen;
    }

    public String getDescripcion() {
        return descripcion;
    }
}
