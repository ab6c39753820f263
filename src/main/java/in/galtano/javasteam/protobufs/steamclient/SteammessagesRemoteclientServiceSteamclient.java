/*
 * Holds the protobuf FileDescriptor for its proto file, built once in the static initializer from
 * embedded serialized data and three dependency descriptors. Initialization first checks the
 * protobuf runtime against the gencode version. It then parses and links the descriptor and
 * resolves its features. Finally it reparses the descriptor's options with a registry holding
 * serviceExecutionSite, so that option is read as a typed extension. getDescriptor hands out that
 * single instance, and neither registerAllExtensions overload adds anything to a caller's
 * registry.
 */
package in.galtano.javasteam.protobufs.steamclient;

public final class SteammessagesRemoteclientServiceSteamclient {

    /**
     * Private so the class acts only as a static holder and cannot be instantiated from outside.
     */
    private SteammessagesRemoteclientServiceSteamclient() {
    }

    /**
     * The body is empty, so the given registry is left exactly as it was passed in.
     */
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistry registry) {
        // The cast selects the ExtensionRegistryLite overload; without it the call would resolve
        // back to this method and recurse until the stack overflows.
        registerAllExtensions(
                (com.google.protobuf.ExtensionRegistryLite) registry);
    }

    /**
     * The first call from another class triggers the static initializer, so the descriptor is
     * fully built before it is returned. Later calls return the same instance.
     */
    public static com.google.protobuf.Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    /**
     * Assigned only in the static block below; the later update changes this object in place
     * rather than replacing it.
     */
    private static com.google.protobuf.Descriptors.FileDescriptor
    descriptor;
    static {
        // Runs first so that an incompatible protobuf runtime is rejected with an exception before
        // any descriptor parsing starts.
        com.google.protobuf.RuntimeVersion.validateProtobufGencodeVersion(
                com.google.protobuf.RuntimeVersion.RuntimeDomain.PUBLIC,
                /* major= */ 4,
                /* minor= */ 29,
                /* patch= */ 2,
                /* suffix= */ "",
                SteammessagesRemoteclientServiceSteamclient.class.getName());
        // Serialized descriptor bytes held as a string and split into concatenated literals. Any
        // change to an escape sequence changes what gets parsed.
        java.lang.String[] descriptorData = {
                "\nain/galtano/javasteam/protobufs/steamclient/st" +
                        "eammessages_remoteclient_service.steamclient.p" +
                        "roto\032Ein/galtano/javasteam/protobufs/stea" +
                        "mclient/steammessages_base.proto\032Yin/drago" +
                        "nbra/javasteam/protobufs/steamclient/steammes" +
                        "sages_unified_base.steamclient.proto\032^in/dr" +
                        "agonbra/javasteam/protobufs/steamclient/stea" +
                        "mmessages_remoteclient_service_messages.proto2" +
                        "\205\013\n\014RemoteClient\022_\n\016GetPairingInfo\022%.CRemo" +
                        "teClient_GetPairingInfo_Request\032&.CRemoteC" +
                        "lient_GetPairingInfo_Response\022?\n\014NotifyOnl" +
                        "ine\022\".CRemoteClient_Online_Notification\032\013" +
                        ".NoResponse\022e\n\020GetRecentClients\022\'.CRemote" +
                        "Client_GetRecentClients_Request\032(.CRemoteC" +
                        "lient_GetRecentClients_Response\022e\n\020MarkTas" +
                        "kComplete\022\'.CRemoteClient_MarkTaskComplete_" +
                        "Request\032(.CRemoteClient_MarkTaskComplete_R" +
                        "esponse\022I\n\021NotifyReplyPacket\022\'.CRemoteCli" +
                        "ent_ReplyPacket_Notification\032\013.NoResponse\022" +
                        "n\n\023AllocateRelayServer\022*.CRemoteClient_All" +
                        "ocateRelayServer_Request\032+.CRemoteClient_A" +
                        "llocateRelayServer_Response\022V\n\013AllocateSDR" +
                        "\022\".CRemoteClient_AllocateSDR_Request\032#.CRe" +
                        "moteClient_AllocateSDR_Response\022S\n\030SendSte" +
                        "amBroadcastPacket\022*.CRemoteClient_SteamBroa" +
                        "dcast_Notification\032\013.NoResponse\022O\n\026SendSt" +
                        "eamToSteamPacket\022(.CRemoteClient_SteamToSt" +
                        "eam_Notification\032\013.NoResponse\022i\n\034SendRemot" +
                        "ePlaySessionStarted\022#.CRemotePlay_SessionS" +
                        "tarted_Request\032$.CRemotePlay_SessionStarte" +
                        "d_Response\022U\n\034SendRemotePlaySessionStopped" +
                        "\022(.CRemotePlay_SessionStopped_Notification\032" +
                        "\013.NoResponse\022N\n\034SendRemotePlayTogetherPack" +
                        "et\022!.CRemotePlayTogether_Notification\032\013.No" +
                        "Response\022\233\001\n\"CreateRemotePlayTogetherInvit" +
                        "ation\0229.CRemoteClient_CreateRemotePlayTogeth" +
                        "erInvitation_Request\032:.CRemoteClient_Creat" +
                        "eRemotePlayTogetherInvitation_Response\022\233\001\n" +
                        "\"DeleteRemotePlayTogetherInvitation\0229.CRem" +
                        "oteClient_DeleteRemotePlayTogetherInvitatio" +
                        "n_Request\032:.CRemoteClient_DeleteRemotePlay" +
                        "TogetherInvitation_Response2\353\004\n\027RemoteClie" +
                        "ntSteamClient\022[\n\032NotifyRegisterStatusUpdat" +
                        "e\0220.CRemoteClient_RegisterStatusUpdate_Not" +
                        "ification\032\013.NoResponse\022_\n\034NotifyUnregiste" +
                        "rStatusUpdate\0222.CRemoteClient_UnregisterSt" +
                        "atusUpdate_Notification\032\013.NoResponse\022K\n\022N" +
                        "otifyRemotePacket\022(.CRemoteClient_RemotePa" +
                        "cket_Notification\032\013.NoResponse\022U\n\032NotifyS" +
                        "teamBroadcastPacket\022*.CRemoteClient_SteamB" +
                        "roadcast_Notification\032\013.NoResponse\022Q\n\030Noti" +
                        "fySteamToSteamPacket\022(.CRemoteClient_Steam" +
                        "ToSteam_Notification\032\013.NoResponse\022P\n\036Notif" +
                        "yRemotePlayTogetherPacket\022!.CRemotePlayTog" +
                        "ether_Notification\032\013.NoResponse\022C\n\016NotifyT" +
                        "askList\022$.CRemoteClient_TaskList_Notificat" +
                        "ion\032\013.NoResponse\032\004\300\265\030\002B3\n,in.galtano.ja" +
                        "vasteam.protobufs.steamclientH\001\210\001\000"
        };
        // Parses the data and links it to the three dependency descriptors. Evaluating each
        // getDescriptor() here runs that class's initializer first, so every dependency exists
        // before linking.
        descriptor = com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new com.google.protobuf.Descriptors.FileDescriptor[] {
                        in.dragonbra.javasteam.protobufs.steamclient.SteammessagesBase.getDescriptor(),
                        in.dragonbra.javasteam.protobufs.steamclient.SteammessagesUnifiedBaseSteamclient.getDescriptor(),
                        in.dragonbra.javasteam.protobufs.steamclient.SteammessagesRemoteclientServiceMessages.getDescriptor(),
                });
        // Resolves the feature settings of every element in the file and fixes them before the
        // options are reparsed below.
        descriptor.resolveAllFeaturesImmutable();
        // The returned values are discarded; these calls only make sure each dependency class has
        // finished its static initialization.
        in.dragonbra.javasteam.protobufs.steamclient.SteammessagesBase.getDescriptor();
        in.dragonbra.javasteam.protobufs.steamclient.SteammessagesUnifiedBaseSteamclient.getDescriptor();
        in.dragonbra.javasteam.protobufs.steamclient.SteammessagesRemoteclientServiceMessages.getDescriptor();
        // A new registry that holds only the serviceExecutionSite extension from the unified base
        // descriptor class.
        com.google.protobuf.ExtensionRegistry registry =
                com.google.protobuf.ExtensionRegistry.newInstance();
        registry.add(in.dragonbra.javasteam.protobufs.steamclient.SteammessagesUnifiedBaseSteamclient.serviceExecutionSite);
        // Reparses the options stored in the descriptor against this registry, so
        // serviceExecutionSite values appear as a typed extension rather than unknown fields. It
        // has to come after the build because it updates that descriptor in place.
        com.google.protobuf.Descriptors.FileDescriptor
                .internalUpdateFileDescriptor(descriptor, registry);
    }

    // @@protoc_insertion_point(outer_class_scope)
}
