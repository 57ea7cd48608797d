CREATE TABLE parametres (
  pararef INTEGER PRIMARY KEY AUTOINCREMENT,
  paraoperlogweb TEXT,
  paraoperpassweb TEXT,
  paraoperref INTEGER,
  paramemacces INTEGER,
  paraurlserveur TEXT,
  paranom TEXT,
  paraprenom TEXT,
  paragsm TEXT,
  paraemail TEXT,
  paraversionapp REAL,
  parasyncreglage INTEGER
);
CREATE TABLE parametr (
  clepar TEXT,
  tablepar TEXT,
  despar TEXT,
  valpar REAL,
  codeste TEXT
);
CREATE UNIQUE INDEX parametr_clepar ON parametr (clepar);
CREATE TABLE reglages (
  reglcode TEXT,
  reglvaleur TEXT,
  reglref_serveur INTEGER
);
CREATE INDEX reglages_reglcode ON reglages (reglcode);
CREATE TABLE oper (
  idsynchro TEXT,
  idweb INTEGER,
  oper TEXT,
  nom TEXT,
  logweb TEXT,
  mpassweb TEXT,
  email TEXT,
  bvalidweb INTEGER,
  nivdroitweb TEXT,
  codeinsp TEXT,
  bSupprimé INTEGER
);
CREATE INDEX oper_idsynchro ON oper (idsynchro);
CREATE TABLE contacts (
  idsynchro TEXT,
  idweb INTEGER,
  code TEXT,
  nom TEXT,
  logweb TEXT,
  mpassweb TEXT,
  cfd INTEGER,
  adrmail TEXT,
  bvalidweb INTEGER,
  droitsweb TEXT,
  bSupprimé INTEGER
);
CREATE INDEX contacts_idsynchro ON contacts (idsynchro);
