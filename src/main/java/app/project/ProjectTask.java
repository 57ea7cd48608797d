package app.project;

/** Marker of the classes that set a project component up at start. */
public interface ProjectTask {
}
