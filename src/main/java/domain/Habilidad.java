/*
 * Holds a Habilidad's name and description, set only in the constructor and read through getters.
 */
package domain;

public class Habilidad {

    private String nombre;
    private String descripcion;

    public Habilidad(String nombre, String descripcion) {
        this.nombre = nombre;
        this.descripcion = descripcion;
    }

    public String getNombre() {
        return nombre;
    }

    public String getDescripcion() {
        return descripcion;
    }
}
