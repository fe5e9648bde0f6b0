// Stand-in for Play In-App Review's ReviewInfo (inlined library internals).
package review;

public abstract class ReviewDetails {
}
