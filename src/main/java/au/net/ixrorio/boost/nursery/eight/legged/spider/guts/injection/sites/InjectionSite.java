package au.net.ixrorio.boost.nursery.eight.legged.spider.guts.injection.sites;

/**
 * A place an object is injected into; implemented by the caller. Sites key the graph's nodes, so
 * equal sites must have equal hash codes.
 */
public interface InjectionSite {
}
