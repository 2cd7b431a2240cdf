package selveria.cfmu.chmi.ciam.model;

/**
 * Indicates the possible status of a repetitive object in edition
 * compared with its stored DB copy.
 */
public enum RepetitiveEditionStatus {
  NEW,      // this object is newly created and not already persisted in DB
  CHANGED,  // changes has been made on the original object stored in DB
  DELETED,  // this object must be deleted from DB
  UNCHANGED // this object hasn't changed
}
