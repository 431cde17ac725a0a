// Stand-in for the maker's base SDK: the result of SystemCheck.checkUpdate.
package shared.service.core.system.types;

public enum ShowUpdateType {
    ShowUpdateTypeNone,
    ShowUpdateTypeUpdate
}
