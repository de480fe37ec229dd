package unnamed;

/** Where a media reader puts the tracks it finds. */
public interface MediaOutput {
}
