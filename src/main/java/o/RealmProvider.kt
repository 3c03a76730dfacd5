package o

public object RealmProvider {
  @JvmStatic
  public val configuration: SchemaBuilder = RealmBuilder.build(block = RealmSchemaRegistrar())
}
