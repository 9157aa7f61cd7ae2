/*
 * Holds the nine text fields of an Mt record, set only in the constructor and read through
 * getters. Every field is a String, including numeric-looking ones such as pp, pot and prec ("15",
 * "90", "100" in the tests), so any arithmetic on them needs parsing first.
 */
package domain;

public class Mt {

    private String numero;
    private String nombre;
    private String tipo;
    private String mo;
    private String descripcion;
    private String ataque;
    private String pp;
    private String pot;
    private String prec;

    /**
     * Argument order matches the getter order and the column order the tests insert, numero first
     * and prec last.
     */
    public Mt(String numero, String nombre, String tipo, String mo, String descripcion, String ataque, String pp, String pot, String prec) {
        this.numero = numero;
        this.nombre = nombre;
        this.tipo = tipo;
        this.mo = mo;
        this.descripcion = descripcion;
        this.ataque = ataque;
        this.pp = pp;
        this.pot = pot;
        this.prec = prec;
    }

    public String getNumero() {
        return numero;
    }

    public String getNombre() {
        return nombre;
    }

    public String getTipo() {
        return tipo;
    }

    public String getMo() {
        return mo;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public String getAtaque() {
        return ataque;
    }

    public String getPp() {
        return pp;
    }

    public String getPot() {
        return pot;
    }

    public String getPrec() {
        return prec;
    }
}
