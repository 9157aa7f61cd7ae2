CREATE TABLE Pokemon (
    numero TEXT,
    nombre TEXT,
    descripcion TEXT,
    tipoa TEXT,
    tipob TEXT
);

CREATE TABLE Objeto (
    nombre TEXT,
    tipo TEXT,
    imagen TEXT,
    descripcion TEXT
);

CREATE TABLE Habilidad (
    nombre TEXT,
    descripcion TEXT
);

CREATE TABLE Mt (
    numero TEXT,
    nombre TEXT,
    tipo TEXT,
    mo TEXT,
    descripcion TEXT,
    ataque TEXT,
    pp TEXT,
    pot TEXT,
    prec TEXT
);
