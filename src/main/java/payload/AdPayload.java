package payload;

/** The ad payload type the metadata lookup looks for at the end of an adapter's fields (a type only: no members are read). */
public class AdPayload {
}
