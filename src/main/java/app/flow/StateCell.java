/*
 * Collector slot whose whole state is one volatile field changed through an atomic updater: null
 * while free and ALLOCATED once taken, with nothing to resume on release.
 */
package app.flow;

import kotlin.coroutines.Continuation;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import slots.FlowSlot;
import slots.SlotArrays;
import slots.SlotOwner;

public final class StateCell extends FlowSlot {

  /**
   * The updater finds the field by name and needs it volatile, so renaming _state or dropping
   * volatile fails at class initialization.
   */
  public static final AtomicReferenceFieldUpdater stateUpdater =
      AtomicReferenceFieldUpdater.newUpdater(StateCell.class, Object.class, "_state");
  private volatile Object _state;

  @Override
  public boolean allocateLocked(SlotOwner owner) {
    AtomicReferenceFieldUpdater updater = stateUpdater;
    if (updater.get(this) != null) {
      return false;
    }
    updater.set(this, FlowSupport.ALLOCATED);
    return true;
  }

  @Override
  public Continuation[] freeLocked(SlotOwner owner) {
    stateUpdater.set(this, null);
    return SlotArrays.EMPTY_RESUMES;
  }
}
