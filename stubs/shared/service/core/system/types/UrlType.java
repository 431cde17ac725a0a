// Stand-in for the maker's base SDK: the pages SystemCheck.openWebPage opens.
package shared.service.core.system.types;

public enum UrlType {
    UrlTypeUserAgreement,
    UrlTypePrivacy
}
