package app.agenda;

import app.background.task.MultiValueMap;

public abstract class ComponentBase
{
  public ComponentBase(Countable componentList)
  {
    // the maps are allocated but not kept
    new MultiValueMap<>();
    new MultiValueMap<>();
  }
}
