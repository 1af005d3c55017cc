// Stand-in for Play Core's app-update component: its provider gives the manager.
package playcore;

public final class UpdateComponent {
    public final UpdateManagerProvider managerProvider;

    public UpdateComponent(UpdateManagerProvider provider) {
        this.managerProvider = provider;
    }
}
