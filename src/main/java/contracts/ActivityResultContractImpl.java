package contracts;

import contract.ActivityResultContract;

/** The contracts that launchers are registered with. */
public abstract class ActivityResultContractImpl<I, O> extends ActivityResultContract<I, O> {
}
