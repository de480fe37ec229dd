package unnamed;

/** What route guidance reports: NextPoint, TurnEvent, OffRouteEvent, OnRouteEvent or ArrivedEvent. */
public interface GuideEvent {
}
