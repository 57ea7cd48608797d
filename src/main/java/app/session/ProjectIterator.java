package app.session;

import fr.pcsoft.wdjava.core.application.WDProjet;

import java.util.Iterator;
import java.util.List;

/**
 * Iterates over the main project first, then over the other projects of the manager.
 */
public final class ProjectIterator implements Iterator {
  public final BaseManager owner;
  public int position;
  public int count;

  /**
   * Instantiates a new Project iterator.
   *
   * @param m the manager.
   */
  public ProjectIterator(BaseManager m) {
    owner = m;
    position = 0;
    count = 0;
    if (m.project != null) {
      count++;
    }
    List<WDProjet> projets = m.projets;
    if (projets != null) {
      count = count + projets.size();
    }
  }

  @Override
  public Object next() {
    try {
      return owner.project != null ? (0 == position) ? owner.project
        : owner.projets.get(position - 1) : owner.projets.get(position);
    } finally {
      position++;
    }
  }

  @Override
  public boolean hasNext() {
    return position < count;
  }

  @Override
  public void remove() {
    throw new UnsupportedOperationException();
  }
}
