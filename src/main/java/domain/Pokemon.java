/*
 * Holds the five text fields of a Pokemon, set only in the constructor and read through getters;
 * tipob may be null, as for the single-type entry in the tests.
 */
package domain;

public class Pokemon {

    private String nombre;
    private String numero;
    private String descripcion;
    private String tipoa;
    private String tipob;

    /**
     * Takes nombre before numero, unlike the tests' column order, which puts numero first.
     */
    public Pokemon(String nombre, String numero, String descripcion, String tipoa, String tipob) {
        this.nombre = nombre;
        this.numero = numero;
        this.descripcion = descripcion;
        this.tipoa = tipoa;
        this.tipob = tipob;
    }

    public String getNombre() {
        return nombre;
    }

    public String getNumero() {
        return numero;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public String getTipoa() {
        return tipoa;
    }

    public String getTipob() {
        return tipob;
    }
}
